/*
 * Configures Vert.x with no event-bus consumers, codecs or selector types, then forces it to start
 * and stores the started instance under proxykey140.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build1689596782 implements StartupTask {

    @SuppressWarnings("unchecked")
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        List consumers = new ArrayList<>();
        Map codecByClass = new HashMap<>();
        List selectorTypes = new ArrayList<>();
        Supplier vertxSupplier = (Supplier)context.getValue("proxykey44");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        // Configuration goes through the supplier before forceStart is called on it, and both
        // calls read proxykey44.
        recorder.configureVertx(vertxSupplier, consumers, launchMode, shutdownContext, codecByClass, selectorTypes);
        Supplier startSupplier = (Supplier)context.getValue("proxykey44");
        // forceStart's result is stored under proxykey140 as a plain Object without a cast, so
        // code reading that key must cast it itself.
        Object startedVertx = recorder.forceStart(startSupplier);
        context.putValue("proxykey140", startedVertx);
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

}
