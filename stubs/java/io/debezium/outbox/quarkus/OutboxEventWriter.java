/*
 * Stand-in for the event writer of Debezium's Quarkus outbox extension, which this build does not use:
 * each fired ExportedEvent becomes a row of the outbox table (created by Flyway), written in the caller's transaction.
 */
package io.debezium.outbox.quarkus;

import java.sql.Timestamp;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.persistence.EntityManager;

@ApplicationScoped
public class OutboxEventWriter {

    private final EntityManager entityManager;

    public OutboxEventWriter(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    void onExportedEvent(@Observes ExportedEvent<?, ?> event) {
        Object payload = event.getPayload();
        entityManager.createNativeQuery("INSERT INTO outbox (aggregatetype, aggregateid, type, timestamp, payload) "
                + "VALUES (?1, ?2, ?3, ?4, CAST(?5 AS JSONB))")
                .setParameter(1, event.getAggregateType())
                .setParameter(2, String.valueOf(event.getAggregateId()))
                .setParameter(3, event.getType())
                .setParameter(4, Timestamp.from(event.getTimestamp()))
                .setParameter(5, payload == null ? null : payload.toString())
                .executeUpdate();
    }
}
