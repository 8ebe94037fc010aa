/*
 * Checks that the router passes an outbox event to a registered consumer only when its aggregate
 * type matches and its type is CREATE, UPDATE or DELETE, recording each call as an id:payload
 * string.
 */
package io.debezium.platform.environment.watcher.consumers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.jboss.logging.Logger;
import org.junit.jupiter.api.Test;

import io.debezium.platform.environment.watcher.OutboxEvent;

class OutboxParentEventConsumerTest {

    /**
     * JUnit makes a new test instance per method, so this list starts empty.
     */
    private final List<String> consumed = new ArrayList<>();
    private final OutboxParentEventConsumer router = new OutboxParentEventConsumer(Logger.getLogger(getClass()),
            List.of(new EnvironmentEventConsumer<String>() {
                @Override
                public String aggregateType() {
                    return "vault";
                }

                @Override
                public void consume(Long id, String payload) {
                    // The id is the aggregate id, not the event id, so every entry starts with 7.
                    consumed.add(id + ":" + payload);
                }
            }));

    @Test
    void eventsAreRoutedByAggregateTypeAndEventType() {
        router.accept(new OutboxEvent(1, "vault", "7", "CREATE", "{\"v\":1}"));
        router.accept(new OutboxEvent(2, "vault", "7", "UPDATE", "{\"v\":2}"));
        router.accept(new OutboxEvent(3, "vault", "7", "DELETE", null));
        router.accept(new OutboxEvent(4, "vault", "7", "RENAME", "{}"));
        router.accept(new OutboxEvent(5, "cluster", "7", "CREATE", "{}"));

        // Event 4 has an unhandled type and event 5 has no consumer, so both add nothing; the
        // DELETE's null payload becomes the text null.
        assertEquals(List.of("7:{\"v\":1}", "7:{\"v\":2}", "7:null"), consumed);
    }
}
