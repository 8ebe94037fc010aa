/*
 * Runs a startup task that passes handler configuration to a ResteasyReactiveRuntimeRecorder built
 * from the HTTP configuration. deploy_0 builds a map keyed by the RuntimeConfiguration class and
 * calls configureHandlers with the RuntimeValue under proxykey292. The map's value comes from
 * proxykey300, which the runtimeConfiguration task stores. That task must therefore run first for
 * the map entry to hold its result.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.HashMap;
import java.util.Map;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }
    public void deploy_0(StartupContext context, Object[] params) {
        HttpConfiguration configuration;
        ResteasyReactiveRuntimeRecorder recorder;
        Map map;
        try {
            configuration = (Config.HttpConfiguration);
            recorder = new ResteasyReactiveRuntimeRecorder(configuration);
            map = new HashMap();
            Thread currentThread = Thread.currentThread();
            ClassLoader classLoader = currentThread.getContextClassLoader();
            // The class is loaded through the thread's context class loader and initialised
            // (true), so the map key is the Class object visible to that loader.
            Class configClass = Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true, classLoader);
            map.put(configClass, context.getValue("proxykey300"));
            recorder.configureHandlers((RuntimeValue)context.getValue("proxykey292"), map);
        } catch (Throwable ex) {
            // Any failure, checked ones included, propagates as the same throwable rather than
            // wrapped.
            ResteasyReactiveProcessor$configureHandlers184057458.<RuntimeException> rethrowUnchecked(ex);
        }
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
    // Rethrows any throwable without having to declare checked exceptions.
    private static  <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
