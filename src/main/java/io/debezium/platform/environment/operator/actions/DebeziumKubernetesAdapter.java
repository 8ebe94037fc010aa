package io.debezium.platform.environment.operator.actions;

import jakarta.enterprise.context.ApplicationScoped;

import io.fabric8.kubernetes.api.model.GenericKubernetesResource;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.dsl.NonDeletingOperation;
import io.fabric8.kubernetes.client.dsl.base.ResourceDefinitionContext;

/** The DebeziumServer resources of the pipelines in the Kubernetes environment. */
@ApplicationScoped
public class DebeziumKubernetesAdapter {

    public static final String PIPELINE_ID_LABEL = "debezium.io/pipeline-id";
    public static final ResourceDefinitionContext DEBEZIUM_SERVER = new ResourceDefinitionContext.Builder()
            .withGroup("debezium.io")
            .withVersion("v1alpha1")
            .withKind("DebeziumServer")
            .withPlural("debeziumservers")
            .withNamespaced(true)
            .build();

    private final KubernetesClient client;

    public DebeziumKubernetesAdapter(KubernetesClient client) {
        this.client = client;
    }

    /** Creates or replaces the pipeline's DebeziumServer, removing one the pipeline had under another name. */
    public void deployPipeline(Long id, GenericKubernetesResource server) {
        client.genericKubernetesResources(DEBEZIUM_SERVER).withLabel(PIPELINE_ID_LABEL, String.valueOf(id)).list().getItems().stream()
                .filter(existing -> !existing.getMetadata().getName().equals(server.getMetadata().getName()))
                .forEach(existing -> client.genericKubernetesResources(DEBEZIUM_SERVER).resource(existing).delete());
        client.genericKubernetesResources(DEBEZIUM_SERVER).resource(server).createOr(NonDeletingOperation::update);
    }

    public void undeployPipeline(Long id) {
        client.genericKubernetesResources(DEBEZIUM_SERVER).withLabel(PIPELINE_ID_LABEL, String.valueOf(id)).delete();
    }
}
