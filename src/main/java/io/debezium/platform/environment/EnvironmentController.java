package io.debezium.platform.environment;

/** An environment that pipelines are deployed to: its pipelines and its vaults. */
public interface EnvironmentController {

    PipelineController pipelines();

    VaultController vaults();
}
