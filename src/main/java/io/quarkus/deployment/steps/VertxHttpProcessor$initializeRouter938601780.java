/*
 * Creates the framework router and attaches routes both to it and to the main router. Each route
 * is a BasicRoute with a path and sometimes an order. It goes to addRoute with a router and a
 * handler, both read from the context, and the NORMAL handler type. Swagger UI and OpenAPI paths
 * go on the framework router this step creates, while the pipeline log stream and the /api paths
 * go on the main router. The step therefore depends on preinitializeRouter, the WebSocket route
 * step and the producers of the handler keys having run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    @SuppressWarnings("unchecked")
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        // A second router is built by the same initializeRouter call that produced the main
        // router. It is published under proxykey306 before the routes below so they can read it
        // back, and finalizeRouter later mounts it with "/q/".
        RuntimeValue frameworkRouter = recorder.initializeRouter(vertxSupplier);
        context.putValue("proxykey306", frameworkRouter);
        BasicRoute swaggerRoute = new BasicRoute();
        // Two routes share the Swagger handler: the exact path and the "/swagger-ui*" pattern, so
        // both /swagger-ui and paths such as /swagger-ui/index.html reach it.
        swaggerRoute.setPath("/swagger-ui");
        RuntimeValue swaggerRouter = (RuntimeValue)context.getValue("proxykey306");
        Handler swaggerHandler = (Handler)context.getValue("proxykey69");
        HandlerType swaggerHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(swaggerRouter, swaggerRoute, swaggerHandler, swaggerHandlerType);
        BasicRoute swaggerWildcardRoute = new BasicRoute();
        swaggerWildcardRoute.setPath("/swagger-ui*");
        RuntimeValue swaggerWildcardRouter = (RuntimeValue)context.getValue("proxykey306");
        Handler swaggerWildcardHandler = (Handler)context.getValue("proxykey69");
        HandlerType swaggerWildcardHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(swaggerWildcardRouter, swaggerWildcardRoute, swaggerWildcardHandler, swaggerWildcardHandlerType);
        BasicRoute logStreamRoute = new BasicRoute();
        logStreamRoute.setPath("/api/pipelines/:id/logs/stream");
        RuntimeValue logStreamRouter = (RuntimeValue)context.getValue("proxykey65");
        // proxykey177 is the WebSocket endpoint handler from WebSocketProcessor.registerRoutes,
        // which was created for this same path, so the two strings must stay identical.
        Handler logStreamHandler = (Handler)context.getValue("proxykey177");
        HandlerType logStreamHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(logStreamRouter, logStreamRoute, logStreamHandler, logStreamHandlerType);
        BasicRoute apiRoute = new BasicRoute();
        apiRoute.setPath("/api");
        apiRoute.setOrder(20500);
        RuntimeValue apiRouter = (RuntimeValue)context.getValue("proxykey65");
        Handler apiHandler = (Handler)context.getValue("proxykey295");
        HandlerType apiHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(apiRouter, apiRoute, apiHandler, apiHandlerType);
        BasicRoute apiWildcardRoute = new BasicRoute();
        apiWildcardRoute.setPath("/api/*");
        apiWildcardRoute.setOrder(20500);
        RuntimeValue apiWildcardRouter = (RuntimeValue)context.getValue("proxykey65");
        Handler apiWildcardHandler = (Handler)context.getValue("proxykey295");
        HandlerType apiWildcardHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(apiWildcardRouter, apiWildcardRoute, apiWildcardHandler, apiWildcardHandlerType);
        BasicRoute openApiRoute = new BasicRoute();
        // Four OpenAPI paths, /openapi, /openapi.json, /openapi.yaml and /openapi.yml, all go to
        // handler proxykey304 on the framework router.
        openApiRoute.setPath("/openapi");
        RuntimeValue openApiRouter = (RuntimeValue)context.getValue("proxykey306");
        Handler openApiHandler = (Handler)context.getValue("proxykey304");
        HandlerType openApiHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(openApiRouter, openApiRoute, openApiHandler, openApiHandlerType);
        BasicRoute openApiJsonRoute = new BasicRoute();
        openApiJsonRoute.setPath("/openapi.json");
        RuntimeValue openApiJsonRouter = (RuntimeValue)context.getValue("proxykey306");
        Handler openApiJsonHandler = (Handler)context.getValue("proxykey304");
        HandlerType openApiJsonHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(openApiJsonRouter, openApiJsonRoute, openApiJsonHandler, openApiJsonHandlerType);
        BasicRoute openApiYamlRoute = new BasicRoute();
        openApiYamlRoute.setPath("/openapi.yaml");
        RuntimeValue openApiYamlRouter = (RuntimeValue)context.getValue("proxykey306");
        Handler openApiYamlHandler = (Handler)context.getValue("proxykey304");
        HandlerType openApiYamlHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(openApiYamlRouter, openApiYamlRoute, openApiYamlHandler, openApiYamlHandlerType);
        BasicRoute openApiYmlRoute = new BasicRoute();
        openApiYmlRoute.setPath("/openapi.yml");
        RuntimeValue openApiYmlRouter = (RuntimeValue)context.getValue("proxykey306");
        Handler openApiYmlHandler = (Handler)context.getValue("proxykey304");
        HandlerType openApiYmlHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(openApiYmlRouter, openApiYmlRoute, openApiYmlHandler, openApiYmlHandlerType);
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

}
