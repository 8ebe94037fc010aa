package io.debezium.platform.environment.watcher;

/** A row of the outbox table: one change of a pipeline or a vault. */
public record OutboxEvent(long id, String aggregateType, String aggregateId, String type, String payload) {
}
