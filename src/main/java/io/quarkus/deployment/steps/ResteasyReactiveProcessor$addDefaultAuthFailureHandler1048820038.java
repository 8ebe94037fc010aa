/*
 * Runs one startup task that builds a ResteasyReactiveRecorder and passes it the RuntimeValue
 * found under proxykey292 with a false flag. The handler it returns is stored under proxykey302.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        // $quarkus$createArray returns an empty array, so deploy_0 gets no parameters and works
        // only from the context.
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }
    public void deploy_0(StartupContext context, Object[] params) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        context.putValue("proxykey302", recorder
                    .defaultAuthFailureHandler((RuntimeValue)context.getValue("proxykey292"), false));
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
