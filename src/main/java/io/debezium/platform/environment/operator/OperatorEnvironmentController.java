/*
 * EnvironmentController for the Kubernetes environment: it hands out the operator's pipeline and
 * vault controllers, which are injected once through the constructor, and logs at creation which
 * environment is in use.
 */
package io.debezium.platform.environment.operator;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Named;

import org.jboss.logging.Logger;

import io.debezium.platform.environment.EnvironmentController;
import io.debezium.platform.environment.PipelineController;
import io.debezium.platform.environment.VaultController;

/** The Kubernetes environment where the Debezium operator runs the pipelines. */
@ApplicationScoped
@Named("operator-environment-controller")
public class OperatorEnvironmentController implements EnvironmentController {

    private final PipelineController pipelineController;
    private final VaultController vaultController;

    public OperatorEnvironmentController(Logger logger, OperatorPipelineController pipelineController,
                                         OperatorVaultController vaultController) {
        this.pipelineController = pipelineController;
        this.vaultController = vaultController;
        // Logged in the constructor, which for an application-scoped bean runs once, when the bean
        // is first used.
        logger.info("Pipelines are deployed to the Kubernetes environment through the Debezium operator");
    }

    @Override
    public PipelineController pipelines() {
        return pipelineController;
    }

    @Override
    public VaultController vaults() {
        return vaultController;
    }
}
