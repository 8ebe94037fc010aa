/*
 * Handles vault outbox events: accept deploys a present vault through the environment's
 * VaultController and undeploys by id when the Optional is empty. The Optional comes from
 * AbstractEventConsumer, which is given the Vault class and the ObjectMapper.
 */
package io.debezium.platform.environment.watcher.consumers;

import java.util.Optional;

import jakarta.enterprise.context.Dependent;

import org.jboss.logging.Logger;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.platform.domain.PlatformEvent;
import io.debezium.platform.domain.views.Vault;
import io.debezium.platform.environment.EnvironmentController;

/** Deploys changed vaults to the environment and removes deleted ones. */
@Dependent
public class VaultConsumer extends AbstractEventConsumer<Vault> {

    private final EnvironmentController environmentController;

    public VaultConsumer(Logger logger, EnvironmentController environmentController, ObjectMapper objectMapper) {
        super(logger, objectMapper, Vault.class);
        this.environmentController = environmentController;
    }

    @Override
    public String aggregateType() {
        return PlatformEvent.VAULT;
    }

    @Override
    public void accept(Long id, Optional<Vault> vault) {
        // Undeploying needs only the id, since a deleted vault has no view left.
        vault.ifPresentOrElse(environmentController.vaults()::deploy, () -> environmentController.vaults().undeploy(id));
    }
}
