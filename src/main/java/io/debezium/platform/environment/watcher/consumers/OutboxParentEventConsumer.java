/*
 * Builds a map from aggregate type to consumer out of all EnvironmentEventConsumer beans, then
 * hands each outbox event to the matching one. Creates and updates pass the JSON payload, deletes
 * pass null, and an unknown aggregate type or event type is logged and dropped.
 */
package io.debezium.platform.environment.watcher.consumers;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import jakarta.enterprise.context.Dependent;

import org.jboss.logging.Logger;

import io.debezium.platform.domain.PlatformEvent;
import io.debezium.platform.environment.watcher.OutboxEvent;
import io.quarkus.arc.All;

/** Routes each outbox event by its aggregate type and event type to the consumer of that aggregate. */
@Dependent
public class OutboxParentEventConsumer {

    private final Logger logger;
    private final Map<String, EnvironmentEventConsumer<?>> consumers;

    public OutboxParentEventConsumer(Logger logger, @All List<EnvironmentEventConsumer<?>> consumers) {
        this.logger = logger;
        // Collectors.toMap throws IllegalStateException on a duplicate key, so two consumers for
        // one aggregate type make construction fail.
        this.consumers = consumers.stream().collect(Collectors.toMap(EnvironmentEventConsumer::aggregateType, Function.identity()));
    }

    public void accept(OutboxEvent event) {
        EnvironmentEventConsumer<?> consumer = consumers.get(event.aggregateType());
        if (consumer == null) {
            logger.warnf("No consumer for aggregate type '%s', event %d skipped", event.aggregateType(), event.id());
            return;
        }
        // The aggregate id is text in the event and must parse as a Long, otherwise
        // NumberFormatException propagates to the caller.
        Long id = Long.valueOf(event.aggregateId());
        switch (event.type()) {
            case PlatformEvent.CREATE, PlatformEvent.UPDATE -> consumer.consume(id, event.payload());
            case PlatformEvent.DELETE -> consumer.consume(id, null);
            default -> logger.warnf("Unknown event type '%s' of %s %s, event %d skipped", event.type(),
                    event.aggregateType(), event.aggregateId(), event.id());
        }
    }
}
