package io.debezium.platform.config;

import io.smallrye.config.ConfigMapping;

/** Where deployed pipelines keep their offsets and schema history. */
@ConfigMapping(prefix = "pipeline")
public interface PipelineConfigGroup {

    StorageConfigGroup offset();

    StorageConfigGroup schemaHistory();

    interface StorageConfigGroup {

        JdbcStorageConfigGroup storage();
    }

    interface JdbcStorageConfigGroup {

        String url();

        String user();

        String password();

        /** The table name; {pipeline_id} stands for the pipeline's id. */
        String table();
    }
}
