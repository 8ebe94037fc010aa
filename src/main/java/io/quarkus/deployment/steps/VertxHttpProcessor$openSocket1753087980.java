/*
 * Starts the HTTP server. It builds the recorder from the HTTP and management configuration, reads
 * the Vert.x supplier, the shutdown context and the I/O thread supplier from the startup context,
 * and calls startServer with them, an empty list and fixed flags. Any checked exception from
 * starting the server is rethrown unchecked from deploy.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1753087980 implements StartupTask {

    @SuppressWarnings("unchecked")
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        // deploy_0 declares throws Exception but deploy declares nothing, so checked failures are
        // wrapped in a RuntimeException that keeps the original as its cause.
        try { deploy_0(context, $quarkus$createArray()); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void deploy_0(StartupContext context, Object[] array) throws Exception {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue managementConfigurationValue = new RuntimeValue<ManagementInterfaceConfiguration>(managementInterfaceConfiguration);
        RuntimeValue httpConfigurationValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        List emptyList = new ArrayList<>();
        Supplier vertxSupplier = (Supplier)context.getValue("proxykey44");
        // The shutdown context is stored under its fully qualified class name rather than a
        // numbered key.
        ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Supplier ioThreads = (Supplier)context.getValue("proxykey29");
        // proxykey44 is the same Vert.x supplier that the router and event-bus steps read, and the
        // launch mode is fixed to NORMAL.
        recorder.startServer(vertxSupplier, shutdownContext, launchMode, false, true, ioThreads, emptyList, false, true);
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

}
