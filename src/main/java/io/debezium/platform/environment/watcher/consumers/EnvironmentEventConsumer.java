package io.debezium.platform.environment.watcher.consumers;

/**
 * Takes the outbox events of one aggregate type to the environment.
 *
 * @param <T> the view the events carry
 */
public interface EnvironmentEventConsumer<T> {

    String aggregateType();

    /** Takes a change of the aggregate: its new state as JSON, or null where it is deleted. */
    void consume(Long id, String payload);
}
