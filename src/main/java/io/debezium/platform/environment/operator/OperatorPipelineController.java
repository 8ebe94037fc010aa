/*
 * Deploys a pipeline by building a DebeziumServer custom resource from its flat view and handing
 * it to DebeziumKubernetesAdapter. Undeploying and reading logs go through the same adapter by
 * pipeline id, and signals go through DebeziumServerProxy. The spec holds the source class with
 * JDBC offset and schema-history storage from PipelineConfigGroup, the sink, the transforms with
 * their predicates, and an enabled API runtime.
 */
package io.debezium.platform.environment.operator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jakarta.enterprise.context.Dependent;

import io.debezium.platform.config.PipelineConfigGroup;
import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.data.dto.SignalResponse;
import io.debezium.platform.domain.views.Transform;
import io.debezium.platform.domain.views.flat.PipelineFlat;
import io.debezium.platform.environment.PipelineController;
import io.debezium.platform.environment.logs.LogReader;
import io.debezium.platform.environment.operator.actions.DebeziumKubernetesAdapter;
import io.debezium.platform.environment.operator.actions.DebeziumServerProxy;
import io.debezium.platform.environment.operator.configuration.TableNameResolver;
import io.fabric8.kubernetes.api.model.GenericKubernetesResource;
import io.fabric8.kubernetes.api.model.GenericKubernetesResourceBuilder;

/** Runs each pipeline as a DebeziumServer resource of the Debezium operator. */
@Dependent
public class OperatorPipelineController implements PipelineController {

    private final DebeziumKubernetesAdapter kubernetesAdapter;
    private final PipelineConfigGroup pipelineConfig;
    private final TableNameResolver tableNameResolver;
    private final DebeziumServerProxy serverProxy;

    public OperatorPipelineController(DebeziumKubernetesAdapter kubernetesAdapter, PipelineConfigGroup pipelineConfig,
                                      TableNameResolver tableNameResolver, DebeziumServerProxy serverProxy) {
        this.kubernetesAdapter = kubernetesAdapter;
        this.pipelineConfig = pipelineConfig;
        this.tableNameResolver = tableNameResolver;
        this.serverProxy = serverProxy;
    }

    @Override
    public void deploy(PipelineFlat pipeline) {
        kubernetesAdapter.deployPipeline(pipeline.getId(), debeziumServer(pipeline));
    }

    @Override
    public void undeploy(Long id) {
        kubernetesAdapter.undeployPipeline(id);
    }

    @Override
    public SignalResponse sendSignal(PipelineFlat pipeline, SignalRequest signal) {
        return serverProxy.sendSignal(pipeline.getId(), signal);
    }

    @Override
    public LogReader logReader(PipelineFlat pipeline) {
        return kubernetesAdapter.logReader(pipeline.getId());
    }

    /**
     * LinkedHashMap keeps insertion order, so the spec's keys come out in the order they are put.
     */
    GenericKubernetesResource debeziumServer(PipelineFlat pipeline) {
        var source = new LinkedHashMap<String, Object>();
        source.put("class", pipeline.getSource().getType());
        // The offset and schema-history tables have the pipeline id filled into their configured
        // names by TableNameResolver, so each pipeline gets its own tables.
        source.put("offset", Map.of("jdbc", jdbc(pipeline, pipelineConfig.offset())));
        source.put("schemaHistory", Map.of("jdbc", jdbc(pipeline, pipelineConfig.schemaHistory())));
        // A missing config is left out rather than written as null.
        putIfPresent(source, "config", pipeline.getSource().getConfig());

        var sink = new LinkedHashMap<String, Object>();
        sink.put("type", pipeline.getDestination().getType());
        putIfPresent(sink, "config", pipeline.getDestination().getConfig());

        var spec = new LinkedHashMap<String, Object>();
        // Every generated resource turns on the server's API runtime.
        spec.put("runtime", Map.of("api", Map.of("enabled", true)));
        spec.put("source", source);
        spec.put("sink", sink);
        putTransforms(spec, pipeline.getTransforms());

        // The name comes from KubernetesNames: 'My Pipeline!' becomes 'my-pipeline-' after the
        // non-matching run is replaced, then 'my-pipeline' once the edge hyphens are trimmed. The
        // adapter finds, replaces and deletes the resource by the pipeline-id label, not by this
        // name.
        return new GenericKubernetesResourceBuilder()
                .withApiVersion(DebeziumKubernetesAdapter.DEBEZIUM_SERVER.getGroup() + "/" + DebeziumKubernetesAdapter.DEBEZIUM_SERVER.getVersion())
                .withKind(DebeziumKubernetesAdapter.DEBEZIUM_SERVER.getKind())
                .withNewMetadata()
                .withName(KubernetesNames.of(pipeline.getName()))
                .addToLabels(DebeziumKubernetesAdapter.PIPELINE_ID_LABEL, String.valueOf(pipeline.getId()))
                .endMetadata()
                .addToAdditionalProperties("spec", spec)
                .build();
    }

    /**
     * Map.of throws NullPointerException on a null value, so the configured url, user and password
     * must all be set.
     */
    private Map<String, Object> jdbc(PipelineFlat pipeline, PipelineConfigGroup.StorageConfigGroup storage) {
        var jdbc = storage.storage();
        return Map.of("url", jdbc.url(), "username", jdbc.user(), "password", jdbc.password(),
                "table", Map.of("name", tableNameResolver.resolve(pipeline, jdbc.table())));
    }

    /** Transforms in pipeline order; each predicate is named after its transform's position. */
    private void putTransforms(Map<String, Object> spec, List<Transform> transforms) {
        var specTransforms = new ArrayList<Map<String, Object>>();
        var predicates = new LinkedHashMap<String, Object>();
        for (Transform transform : transforms) {
            var specTransform = new LinkedHashMap<String, Object>();
            specTransform.put("type", transform.getType());
            putIfPresent(specTransform, "config", transform.getConfig());
            var predicate = transform.getPredicate();
            // A predicate without a type is skipped, and the transform then runs without a
            // condition.
            if (predicate != null && predicate.getType() != null) {
                // The name is the index the transform is about to take, so with three transforms
                // where only the second and third have predicates, the names are p1 and p2.
                String name = "p" + specTransforms.size();
                var specPredicate = new LinkedHashMap<String, Object>();
                specPredicate.put("type", predicate.getType());
                putIfPresent(specPredicate, "config", predicate.getConfig());
                predicates.put(name, specPredicate);
                specTransform.put("predicate", name);
                specTransform.put("negate", predicate.isNegate());
            }
            specTransforms.add(specTransform);
        }
        // An empty list or map is left out of the spec rather than written empty.
        if (!specTransforms.isEmpty()) {
            spec.put("transforms", specTransforms);
        }
        if (!predicates.isEmpty()) {
            spec.put("predicates", predicates);
        }
    }

    private static void putIfPresent(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
