package io.debezium.platform.environment.operator.actions;

import jakarta.enterprise.context.ApplicationScoped;

/** Talks to the running Debezium Server of a pipeline. */
@ApplicationScoped
public class DebeziumServerProxy {

    private final DebeziumKubernetesAdapter kubernetesAdapter;

    public DebeziumServerProxy(DebeziumKubernetesAdapter kubernetesAdapter) {
        this.kubernetesAdapter = kubernetesAdapter;
    }
}
