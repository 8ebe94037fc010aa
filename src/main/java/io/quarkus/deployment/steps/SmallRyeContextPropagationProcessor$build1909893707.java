/*
 * Startup task that wires a SmallRyeContextPropagationRecorder to the ExecutorService under
 * proxykey38. It first calls configureRuntime with that executor and the ShutdownContext, then
 * initializeManagedExecutor. The managed executor it returns is stored under proxykey42. Both
 * calls run on the same recorder instance, in that order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }
    public void deploy_0(StartupContext context, Object[] params) {
        Object managedExecutor;
        ExecutorService executor;
        ShutdownContext shutdownContext;
        SmallRyeContextPropagationRecorder recorder;
        recorder = new SmallRyeContextPropagationRecorder();
        executor = (ExecutorService)context.getValue("proxykey38");
        // The ShutdownContext is looked up by its own class name rather than by a proxykey.
        shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(executor, shutdownContext);
        // The executor is read a second time under the same key; nothing between the two reads
        // writes to it.
        executor = (ExecutorService)context.getValue("proxykey38");
        managedExecutor = recorder.initializeManagedExecutor(executor);
        context.putValue("proxykey42", managedExecutor);
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
