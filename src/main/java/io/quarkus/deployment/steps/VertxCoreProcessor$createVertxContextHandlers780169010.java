/*
 * Creates a Vert.x execution context handler and stores it as proxykey11.
 * ThreadPoolSetup.createExecutor reads it back and casts it to org.jboss.threads.ContextHandler,
 * so this task has to run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers780169010 implements StartupTask {

    public VertxCoreProcessor$createVertxContextHandlers780169010() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

    public void deploy_0(StartupContext context,
                                 Object[] callArgs) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey11", recorder.executionContextHandler(true));
    }

}
