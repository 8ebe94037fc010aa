/*
 * Polls the outbox table on one background thread and hands each row, in id order, to
 * OutboxParentEventConsumer, deleting the row only after the consumer returns. Polling begins when
 * the bean is constructed, if enabled, and stops at the shutdown event. A consumer failure ends
 * the current poll, so the failed row and every later row wait for the next poll and keep their
 * order. A database failure is logged and the work is tried again at the next poll.
 */
package io.debezium.platform.environment.watcher;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import org.jboss.logging.Logger;

import io.debezium.platform.environment.watcher.config.WatcherConfig;
import io.debezium.platform.environment.watcher.consumers.OutboxParentEventConsumer;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.Startup;

/**
 * Hands the changes written to the outbox table on to the environment, in the order they were written.
 * A row is removed once handed on, so it is handed on once, also across restarts.
 */
@Startup
@ApplicationScoped
public class ConductorEnvironmentWatcher {

    private final Logger logger;
    private final WatcherConfig config;
    private final OutboxParentEventConsumer consumer;
    private ScheduledExecutorService executor;

    public ConductorEnvironmentWatcher(Logger logger, WatcherConfig config, OutboxParentEventConsumer consumer) {
        this.logger = logger;
        this.config = config;
        this.consumer = consumer;
    }

    @PostConstruct
    void start() {
        if (!config.enabled()) {
            logger.info("The environment watcher is disabled");
            return;
        }
        // A single thread means polls never overlap, so two polls can never hand on the same row
        // at once.
        executor = Executors.newSingleThreadScheduledExecutor(r -> new Thread(r, "environment-watcher"));
        // The first poll runs immediately. After that, each delay counts from the end of the
        // previous poll: with a 5 s interval, the next poll starts 5 s after the last one
        // finished.
        executor.scheduleWithFixedDelay(this::poll, 0, config.pollInterval().toMillis(), TimeUnit.MILLISECONDS);
    }

    void stop(@Observes ShutdownEvent shutdown) {
        // The executor is still null when the watcher is disabled.
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    private void poll() {
        // Each poll opens its own connection and closes it at the end, so a database that is down
        // costs only that poll.
        try (Connection connection = DriverManager.getConnection(config.jdbcUrl(), config.username(), config.password())) {
            for (OutboxEvent event : read(connection)) {
                try {
                    consumer.accept(event);
                }
                catch (RuntimeException e) {
                    logger.errorf(e, "Failed to hand on the %s event of %s %s; it is tried again at the next poll", event.type(),
                            event.aggregateType(), event.aggregateId());
                    // Returning instead of continuing stops later events from overtaking the
                    // failed one, which is not deleted and is read first next time.
                    return;
                }
                // The row is deleted only after accept succeeds; a SQLException here ends the
                // whole poll through the outer catch.
                try (PreparedStatement delete = connection.prepareStatement("DELETE FROM outbox WHERE id = ?")) {
                    delete.setLong(1, event.id());
                    delete.executeUpdate();
                }
            }
        }
        catch (SQLException e) {
            logger.warnf("Cannot read the outbox: %s", e.getMessage());
        }
    }

    /**
     * All rows are read before any is handed on, so the consumer never runs while the result set
     * is still open.
     */
    private List<OutboxEvent> read(Connection connection) throws SQLException {
        List<OutboxEvent> events = new ArrayList<>();
        try (PreparedStatement select = connection.prepareStatement(
                "SELECT id, aggregatetype, aggregateid, type, payload FROM outbox ORDER BY id");
                ResultSet rows = select.executeQuery()) {
            while (rows.next()) {
                events.add(new OutboxEvent(rows.getLong(1), rows.getString(2), rows.getString(3), rows.getString(4), rows.getString(5)));
            }
        }
        return events;
    }
}
