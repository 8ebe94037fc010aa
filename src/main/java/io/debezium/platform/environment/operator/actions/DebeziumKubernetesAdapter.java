package io.debezium.platform.environment.operator.actions;

import java.util.Optional;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.platform.environment.logs.LogReader;
import io.fabric8.kubernetes.api.model.GenericKubernetesResource;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.dsl.NonDeletingOperation;
import io.fabric8.kubernetes.client.dsl.base.ResourceDefinitionContext;

/** The DebeziumServer resources of the pipelines in the Kubernetes environment. */
@ApplicationScoped
public class DebeziumKubernetesAdapter {

    public static final String PIPELINE_ID_LABEL = "debezium.io/pipeline-id";
    /** The label that ties a pipeline's pods and API service to its DebeziumServer: the server's name. */
    public static final String SERVER_LABEL = "app";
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

    /** The base URL of the API service of the pipeline's DebeziumServer, where one runs. */
    public Optional<String> findApiUrl(Long id) {
        return findServerName(id)
                .flatMap(name -> client.services().withLabel(SERVER_LABEL, name).list().getItems().stream().findFirst())
                .filter(service -> !service.getSpec().getPorts().isEmpty())
                .map(service -> "http://" + service.getMetadata().getName() + ":" + service.getSpec().getPorts().get(0).getPort());
    }

    /** The log of the pod that runs the pipeline's DebeziumServer. */
    public LogReader logReader(Long id) {
        return new PodLogReader(findServerName(id)
                .flatMap(name -> client.pods().withLabel(SERVER_LABEL, name).list().getItems().stream().findFirst())
                .map(pod -> client.pods().resource(pod)));
    }

    private Optional<String> findServerName(Long id) {
        return client.genericKubernetesResources(DEBEZIUM_SERVER).withLabel(PIPELINE_ID_LABEL, String.valueOf(id)).list().getItems().stream()
                .findFirst().map(server -> server.getMetadata().getName());
    }

    public void undeployPipeline(Long id) {
        client.genericKubernetesResources(DEBEZIUM_SERVER).withLabel(PIPELINE_ID_LABEL, String.valueOf(id)).delete();
    }
}
