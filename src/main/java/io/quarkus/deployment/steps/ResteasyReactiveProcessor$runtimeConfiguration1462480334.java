/*
 * Startup task that reads the runtime config mapping under the quarkus.rest prefix and stores the
 * recorder's runtimeConfiguration result under proxykey300. The configureHandlers task puts that
 * key's value into its handler map, so this output feeds handler setup. Both tasks also read the
 * RuntimeValue under proxykey292.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1462480334 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }
    public void deploy_0(StartupContext context, Object[] params) {
        HttpConfiguration configuration;
        ResteasyReactiveRuntimeRecorder recorder;
        ResteasyReactiveServerRuntimeConfig runtimeConfig;
        configuration = (Config.HttpConfiguration);
        recorder = new ResteasyReactiveRuntimeRecorder(configuration);
        // The cast requires the active MicroProfile Config to be a SmallRyeConfig, since
        // getConfigMapping is a SmallRyeConfig method; any other implementation fails here with
        // ClassCastException.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        runtimeConfig = config.getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
        context.putValue("proxykey300", recorder
                    .runtimeConfiguration((RuntimeValue)context.getValue("proxykey292"), runtimeConfig));
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
