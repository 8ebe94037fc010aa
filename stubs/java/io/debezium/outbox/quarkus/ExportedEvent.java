/*
 * Stand-in for the ExportedEvent type of Debezium's Quarkus outbox extension, which this build does not use:
 * only the members the conductor calls. Events fired with it are stored by OutboxEventWriter.
 */
package io.debezium.outbox.quarkus;

import java.time.Instant;

/**
 * An event that is exported through the outbox table.
 *
 * @param <I> the type of the aggregate id
 * @param <P> the type of the payload
 */
public interface ExportedEvent<I, P> {

    I getAggregateId();

    String getAggregateType();

    String getType();

    Instant getTimestamp();

    P getPayload();
}
