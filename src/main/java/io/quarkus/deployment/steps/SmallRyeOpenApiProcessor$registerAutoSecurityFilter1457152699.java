/*
 * Startup task that builds an OpenApiRecorder the same way as the handler task, from the HTTP
 * configuration inside a RuntimeValue. It stores the value autoSecurityFilterSupplier returns
 * under proxykey110.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }
    public void deploy_0(StartupContext context, Object[] params) {
        HttpConfiguration configuration;
        OpenApiRecorder recorder;
        RuntimeValue configurationValue;
        configuration = (Config.HttpConfiguration);
        configurationValue = new RuntimeValue(configuration);
        recorder = new OpenApiRecorder(configurationValue);
        // autoSecurityFilterSupplier receives null as its only argument, and the stored value is
        // whatever it returns for that input.
        context.putValue("proxykey110", recorder
                    .autoSecurityFilterSupplier(null));
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
