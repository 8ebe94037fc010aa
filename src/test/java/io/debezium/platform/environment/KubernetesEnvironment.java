/*
 * Registers the DebeziumServer custom resource with the CRUD mock server, so DebeziumServers can
 * be created, listed by label and deleted like built-in resources. Group, version, kind and plural
 * are copied from the adapter's DEBEZIUM_SERVER, so the tests and the production code use the same
 * definition.
 */
package io.debezium.platform.environment;

import java.util.function.Consumer;

import io.debezium.platform.environment.operator.actions.DebeziumKubernetesAdapter;
import io.fabric8.kubernetes.client.dsl.base.CustomResourceDefinitionContext;
import io.fabric8.kubernetes.client.server.mock.KubernetesServer;

/** Makes the mock Kubernetes API server (CRUD mode) keep DebeziumServer resources. */
public class KubernetesEnvironment implements Consumer<KubernetesServer> {

    @Override
    public void accept(KubernetesServer server) {
        var debeziumServer = DebeziumKubernetesAdapter.DEBEZIUM_SERVER;
        server.getKubernetesMockServer().expectCustomResource(new CustomResourceDefinitionContext.Builder()
                .withGroup(debeziumServer.getGroup()).withVersion(debeziumServer.getVersion()).withKind(debeziumServer.getKind())
                .withPlural(debeziumServer.getPlural()).withScope("Namespaced").build());
    }
}
