/*
 * Reads the ArC container from the startup context and two listener values stored by earlier
 * tasks. It passes the container and the listeners to initBeanContainer and stores the returned
 * bean container under "proxykey181". The task must therefore run after the task that stores
 * "proxykey179" and after the tasks that store both listener keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Creates the bean container and notifies each registered listener with it.
 */
public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        try { deploy_0(context, $quarkus$createArray()); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void deploy_0(StartupContext context, Object[] args) throws Exception {
        ArcRecorder arcRecorder = new ArcRecorder();
        // The initial capacity of 2 matches the two add calls below. The listeners are passed in
        // the order they are added.
        ArrayList listeners = new ArrayList(2);
        listeners.add(context.getValue("proxykey104"));
        listeners.add(context.getValue("proxykey138"));
        context.putValue("proxykey181",
                arcRecorder.initBeanContainer((ArcContainer) context.getValue("proxykey179"), listeners));
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
