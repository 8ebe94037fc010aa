/*
 * Creates the ArC container when the application starts and stores it in the shared startup
 * context for later tasks to use. It reads the shutdown context and a runtime value that earlier
 * tasks put in the startup context. The container it stores under "proxykey179" is read by the
 * listener notification task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Initializes the ArC container and stores it in the startup context.
 */
public class ArcProcessor$initializeContainer1770303700 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        // deploy_0 declares Exception, so any checked failure is wrapped in a RuntimeException and
        // startup stops here.
        try { deploy_0(context, $quarkus$createArray()); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void deploy_0(StartupContext context, Object[] args) throws Exception {
        ArcRecorder arcRecorder = new ArcRecorder();
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue(ShutdownContext.class.getName());
        // This task does not store "proxykey34". An earlier task must have put it into the
        // context.
        RuntimeValue currentContextFactory = (RuntimeValue) context.getValue("proxykey34");
        // The false flag is passed unchanged to initContainer.
        ArcContainer container = arcRecorder.initContainer(shutdownContext, currentContextFactory, false);
        context.putValue("proxykey179", container);
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
