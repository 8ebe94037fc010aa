/*
 * Mirrors each vault as a Kubernetes Secret whose string data are the vault's items, named from
 * the vault name and labelled with its id. Deploy first deletes any Secret that has the same id
 * label under another name, as after a rename, then creates or updates the Secret under the
 * current name. Undeploy deletes by the label alone.
 */
package io.debezium.platform.environment.operator;

import jakarta.enterprise.context.Dependent;

import io.debezium.platform.domain.views.Vault;
import io.debezium.platform.environment.VaultController;
import io.fabric8.kubernetes.api.model.Secret;
import io.fabric8.kubernetes.api.model.SecretBuilder;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.dsl.NonDeletingOperation;

/** Keeps each vault's items in a Kubernetes Secret named after the vault. */
@Dependent
public class OperatorVaultController implements VaultController {

    static final String VAULT_ID_LABEL = "debezium.io/vault-id";

    private final KubernetesClient client;

    public OperatorVaultController(KubernetesClient client) {
        this.client = client;
    }

    @Override
    public void deploy(Vault vault) {
        String name = KubernetesNames.of(vault.getName());
        client.secrets().withLabel(VAULT_ID_LABEL, String.valueOf(vault.getId())).list().getItems().stream()
                .filter(existing -> !existing.getMetadata().getName().equals(name))
                .forEach(existing -> client.secrets().resource(existing).delete());
        Secret secret = new SecretBuilder()
                .withNewMetadata().withName(name).addToLabels(VAULT_ID_LABEL, String.valueOf(vault.getId())).endMetadata()
                .withStringData(vault.getItems())
                .build();
        client.secrets().resource(secret).createOr(NonDeletingOperation::update);
    }

    @Override
    public void undeploy(Long id) {
        // Only the id is needed, since the Secrets are matched by label and not by name.
        client.secrets().withLabel(VAULT_ID_LABEL, String.valueOf(id)).delete();
    }
}
