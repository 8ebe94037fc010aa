package io.debezium.platform.environment;

import io.debezium.platform.domain.views.Vault;

/** Deploys vaults to an environment. */
public interface VaultController {

    void deploy(Vault vault);

    void undeploy(Long id);
}
