/*
 * Creates the runtime executor through ExecutorRecorder.setupRunTime and stores it as proxykey38.
 * It reads the thread factory from proxykey8 and the context handler from proxykey11, so both
 * VertxCoreProcessor tasks must run before this one. SyntheticBeansProcessor.initRuntime reads
 * proxykey38 afterwards.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public ThreadPoolSetup$createExecutor2117483448() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

    public void deploy_0(StartupContext context,
                                 Object[] callArgs) {
        io.quarkus.runtime.ThreadPoolConfig config = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(config);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // Resolves to the NORMAL enum constant; valueOf throws IllegalArgumentException for any
        // name that is not a constant.
        Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object threadFactory = context.getValue("proxykey8");
        Object contextHandler = context.getValue("proxykey11");
        context.putValue("proxykey38", recorder.setupRunTime(((io.quarkus.runtime.ShutdownContext) shutdownContext),
                ((io.quarkus.runtime.LaunchMode) launchMode),
                (java.util.concurrent.ThreadFactory) threadFactory,
                (org.jboss.threads.ContextHandler) contextHandler));
    }

}
