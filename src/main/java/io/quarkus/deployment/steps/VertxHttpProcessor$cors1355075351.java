/*
 * Builds the CORS request handler from the runtime HTTP configuration and publishes it in the
 * shared startup context, where the router-finalizing step picks it up as its CORS filter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.vertx.core.Handler;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @SuppressWarnings("unchecked")
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        CORSRecorder corsRecorder = new CORSRecorder(httpConfiguration);
        Handler corsHandler = corsRecorder.corsHandler();
        // Stored under proxykey31, which the finalizeRouter step reads for its filter at priority
        // 300, so this step must run before that one.
        context.putValue("proxykey31", corsHandler);
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

}
