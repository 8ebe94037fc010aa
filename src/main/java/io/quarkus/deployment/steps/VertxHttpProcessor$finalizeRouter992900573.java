/*
 * Completes HTTP routing after the earlier steps have stored their pieces in the shared startup
 * context. It builds a recorder from the build-time and runtime HTTP and management configuration,
 * publishes a graceful-shutdown handler, and mounts the framework router on the main router with
 * "/q/". It then assembles three filters from stored handlers. Routers, body handler, executor and
 * the Vert.x supplier are read back from the context and passed to finalizeRouter in one call, so
 * each key read here must already have been stored by the step that produces it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter992900573 implements StartupTask {

    @SuppressWarnings("unchecked")
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        // The runtime configuration is wrapped in RuntimeValue because the recorder constructor
        // takes the runtime parts in that form, while the build-time configs are passed directly.
        RuntimeValue managementConfigurationValue = new RuntimeValue<ManagementInterfaceConfiguration>(managementInterfaceConfiguration);
        RuntimeValue httpConfigurationValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        // Stored under proxykey310 and read back below as the graceful shutdown filter; the cast
        // there throws ClassCastException unless this handler is a GracefulShutdownFilter.
        context.putValue("proxykey310", recorder.createGracefulShutdownHandler());
        Object mainRouter = context.getValue("proxykey65");
        Object frameworkRouter = context.getValue("proxykey306");
        // proxykey65 holds the main router from preinitializeRouter and proxykey306 the framework
        // router from initializeRouter, so both steps must have run first.
        recorder.mountFrameworkRouter((RuntimeValue)mainRouter, (RuntimeValue)frameworkRouter, "/q/");
        // The capacity of 3 matches the three filters added below.
        ArrayList filters = new ArrayList<>(3);
        Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
        corsFilter.setFailureHandler(false);
        corsFilter.setHandler((Handler)context.getValue("proxykey31"));
        // Priorities only rank the filters against each other: CORS at 300 is above the request
        // filter at 199, and the failure filter at -2147483647, one more than Integer.MIN_VALUE,
        // is the lowest.
        corsFilter.setPriority(300);
        filters.add(corsFilter);
        Filters.SimpleFilter failureFilter = new Filters.SimpleFilter();
        failureFilter.setFailureHandler(true);
        failureFilter.setHandler((Handler)context.getValue("proxykey296"));
        failureFilter.setPriority(-2147483647);
        filters.add(failureFilter);
        Filters.SimpleFilter requestFilter = new Filters.SimpleFilter();
        requestFilter.setFailureHandler(false);
        requestFilter.setHandler((Handler)context.getValue("proxykey302"));
        requestFilter.setPriority(199);
        filters.add(requestFilter);
        ArrayList managementInterfaceFilterList = new ArrayList<>();
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig;
        Optional emptyOptional = Optional.empty();
        BooleanSupplier[] requireBodyHandlerConditions = new BooleanSupplier[0];
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        // ConfigProvider.getConfig returns the MicroProfile Config interface, and getConfigMapping
        // needs the SmallRyeConfig cast, which fails with ClassCastException if another
        // implementation is installed.
        Object logBuildTimeConfig = ((SmallRyeConfig)ConfigProvider.getConfig())
                .getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        ArrayList errorPageActions = new ArrayList<>();
        Object beanContainer = context.getValue("proxykey181");
        Object defaultRouteHandler = context.getValue("proxykey186");
        Object vertxSupplier = context.getValue("proxykey44");
        Object mainRouterValue = context.getValue("proxykey65");
        Object mutinyRouterValue = context.getValue("proxykey66");
        Object frameworkRouterValue = context.getValue("proxykey306");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object bodyHandler = context.getValue("proxykey63");
        Object gracefulShutdownFilter = context.getValue("proxykey310");
        Object executor = context.getValue("proxykey38");
        // The empty lists, the zero-length condition array, the shared empty Optional and the null
        // arguments supply no management filters, body-handler conditions or error-page actions.
        // The main router gets "/" and the framework router gets "/q/", matching the mount above.
        recorder.finalizeRouter((BeanContainer)beanContainer, (Consumer)defaultRouteHandler, filters, managementInterfaceFilterList, (Supplier)vertxSupplier,
                liveReloadConfig, emptyOptional, (RuntimeValue)mainRouterValue, (RuntimeValue)mutinyRouterValue, (RuntimeValue)frameworkRouterValue, null, "/",
                "/q/", launchMode, requireBodyHandlerConditions, (Handler)bodyHandler, (GracefulShutdownFilter)gracefulShutdownFilter, shutdownConfig,
                (Executor)executor, (LogBuildTimeConfig)logBuildTimeConfig, null, null, errorPageActions, emptyOptional);
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

}
