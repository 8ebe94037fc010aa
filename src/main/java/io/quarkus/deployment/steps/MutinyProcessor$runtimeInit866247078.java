/*
 * Configures Mutiny at runtime init from three values that earlier steps stored in the
 * StartupContext: a scheduled executor, the shutdown context and a context handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        MutinyInfrastructure infrastructure = new MutinyInfrastructure();
        // Each value is cast when it is passed below, so a value of the wrong type under its key
        // throws ClassCastException.
        Object executor = context.getValue("proxykey38");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object contextHandler = context.getValue("proxykey11");
        infrastructure.configureMutinyInfrastructure(((ScheduledExecutorService) executor), ((ShutdownContext) shutdownContext), ((ContextHandler) contextHandler));
    }

    /**
     * Returns a new zero-length array, which deploy_0 never reads.
     */
    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
