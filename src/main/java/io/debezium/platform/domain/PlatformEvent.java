/*
 * Holds one outbox event: the aggregate type and id name the changed entity, the type names the
 * change, and the payload carries its JSON.
 */
package io.debezium.platform.domain;

import java.time.Instant;

import com.fasterxml.jackson.databind.JsonNode;

import io.debezium.outbox.quarkus.ExportedEvent;

/** A change of a pipeline or a vault, exported through the outbox to the environment watcher. */
public class PlatformEvent implements ExportedEvent<Long, JsonNode> {

    /**
     * Values for the aggregate type; PipelineService uses PIPELINE with the pipeline's id as the
     * aggregate id.
     */
    public static final String PIPELINE = "pipeline";
    public static final String VAULT = "vault";
    /**
     * Event types; PipelineService passes a null payload with DELETE.
     */
    public static final String CREATE = "CREATE";
    public static final String UPDATE = "UPDATE";
    public static final String DELETE = "DELETE";

    private final String aggregateType;
    private final Long aggregateId;
    private final String type;
    private final JsonNode payload;
    /**
     * Fixed when the event is constructed, so every getTimestamp call returns the same instant.
     */
    private final Instant timestamp = Instant.now();

    public PlatformEvent(String aggregateType, Long aggregateId, String type, JsonNode payload) {
        this.aggregateType = aggregateType;
        this.aggregateId = aggregateId;
        this.type = type;
        this.payload = payload;
    }

    @Override
    public Long getAggregateId() {
        return aggregateId;
    }

    @Override
    public String getAggregateType() {
        return aggregateType;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Instant getTimestamp() {
        return timestamp;
    }

    @Override
    public JsonNode getPayload() {
        return payload;
    }
}
