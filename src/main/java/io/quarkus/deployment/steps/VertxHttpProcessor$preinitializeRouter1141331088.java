/*
 * Creates the main router and a Mutiny router built from it, storing them under proxykey65 and
 * proxykey66 for the later router steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @SuppressWarnings("unchecked")
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue managementConfigurationValue = new RuntimeValue<ManagementInterfaceConfiguration>(managementInterfaceConfiguration);
        RuntimeValue httpConfigurationValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        Supplier vertxSupplier = (Supplier)context.getValue("proxykey44");
        // initializeRouter needs the Vert.x supplier under proxykey44, so the step that stores
        // that key must run first.
        RuntimeValue mainRouter = recorder.initializeRouter(vertxSupplier);
        context.putValue("proxykey65", mainRouter);
        // The main router is read back from the context rather than reused from the local
        // variable, so the Mutiny router is built from the value later steps will see under
        // proxykey65.
        RuntimeValue storedRouter = (RuntimeValue)context.getValue("proxykey65");
        RuntimeValue mutinyRouter = recorder.createMutinyRouter(storedRouter);
        // finalizeRouter reads proxykey65 and proxykey66 as its main and Mutiny routers, and
        // initializeRouter adds the log-stream and /api routes to proxykey65.
        context.putValue("proxykey66", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

}
