/*
 * Replaces every {pipeline_id} in a configured table name with the pipeline's id, so
 * offsets_{pipeline_id} for pipeline 7 gives offsets_7. A name without the placeholder comes back
 * unchanged.
 */
package io.debezium.platform.environment.operator.configuration;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.platform.domain.views.flat.PipelineFlat;

/** Gives each pipeline its own storage tables. */
@ApplicationScoped
public class TableNameResolver {

    static final String PIPELINE_ID = "{pipeline_id}";

    public String resolve(PipelineFlat pipeline, String tableName) {
        return tableName.replace(PIPELINE_ID, String.valueOf(pipeline.getId()));
    }
}
