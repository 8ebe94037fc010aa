/*
 * Startup task that builds a ShutdownRecorder from the shutdown config and gives it, with a false
 * flag, a list of the two values found under proxykey82 and proxykey310.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }
    public void deploy_0(StartupContext context, Object[] params) {
        ShutdownConfig config;
        ShutdownRecorder recorder;
        List listeners;
        config = (Config.ShutdownConfig);
        recorder = new ShutdownRecorder(config);
        // The list is sized for these two entries and keeps their order, proxykey82 first;
        // whatever getValue returns for each key is added, so the list always has two elements.
        listeners = new ArrayList(2);
        listeners.add(context.getValue("proxykey82"));
        listeners.add(context.getValue("proxykey310"));
        recorder.setListeners(listeners, false);
    }
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
