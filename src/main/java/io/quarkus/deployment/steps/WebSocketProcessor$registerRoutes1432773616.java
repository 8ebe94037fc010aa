/*
 * Creates the HTTP handler for a WebSocket endpoint from the websockets-next server runtime
 * configuration and stores it under proxykey177, where initializeRouter mounts it on the main
 * router at the same path.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.next.WebSocketsServerRuntimeConfig;
import io.quarkus.websockets.next.runtime.WebSocketServerRecorder;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import org.eclipse.microprofile.config.ConfigProvider;

public class WebSocketProcessor$registerRoutes1432773616 implements StartupTask {

    @SuppressWarnings("unchecked")
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("WebSocketProcessor.registerRoutes");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        SmallRyeConfig config = (SmallRyeConfig)ConfigProvider.getConfig();
        // The mapping uses the quarkus.websockets-next.server prefix, and the SmallRyeConfig cast
        // needed for getConfigMapping fails if another Config implementation is installed.
        Object serverRuntimeConfig = config.getConfigMapping(WebSocketsServerRuntimeConfig.class, "quarkus.websockets-next.server");
        String endpointClassName = "io.debezium.platform.api.PipelineLogWebSocket_WebSocketServerEndpoint";
        String beanClassName = "io.debezium.platform.api.PipelineLogWebSocket";
        WebSocketServerRecorder recorder = new WebSocketServerRecorder((WebSocketsServerRuntimeConfig)serverRuntimeConfig);
        // This path must equal the log-stream route path in initializeRouter, which attaches this
        // handler there.
        Handler endpointHandler = recorder.createEndpointHandler(endpointClassName, beanClassName, true, false, "/api/pipelines/:id/logs/stream");
        context.putValue("proxykey177", endpointHandler);
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

}
