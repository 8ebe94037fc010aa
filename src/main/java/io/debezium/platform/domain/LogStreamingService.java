/*
 * Each started stream opens a following reader from the LogReader, registers it under a key the
 * caller chooses, and copies its lines to the consumer on a daemon thread. stop closes the
 * registered reader, which ends the loop. Either way, the thread removes the key and runs the end
 * callback.
 */
package io.debezium.platform.domain;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import jakarta.enterprise.context.ApplicationScoped;

import org.jboss.logging.Logger;

import io.debezium.platform.environment.logs.LogReader;

/** Streams pipeline logs line by line, each on a thread of its own, until the log ends or the stream is stopped. */
@ApplicationScoped
public class LogStreamingService {

    private static final Logger LOGGER = Logger.getLogger(LogStreamingService.class);

    /**
     * Open readers by stream key; an entry lives from start until the thread finishes or stop
     * removes it.
     */
    private final Map<String, BufferedReader> streams = new ConcurrentHashMap<>();

    public void start(String key, LogReader log, Consumer<String> lines, Runnable onEnd) {
        BufferedReader reader = log.follow();
        streams.put(key, reader);
        Thread thread = new Thread(() -> {
            try (reader) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.accept(line);
                }
            }
            catch (IOException | RuntimeException e) {
                LOGGER.debugf("Log stream %s ended: %s", key, e.getMessage());
            }
            finally {
                streams.remove(key);
                onEnd.run();
            }
        }, "log-stream-" + key);
        // A daemon thread does not keep the JVM running at shutdown.
        thread.setDaemon(true);
        thread.start();
    }

    public void stop(String key) {
        // Removing first makes a second stop of the same key a no-op.
        BufferedReader reader = streams.remove(key);
        if (reader != null) {
            try {
                reader.close();
            }
            catch (IOException e) {
                LOGGER.debugf("Closing log stream %s: %s", key, e.getMessage());
            }
        }
    }
}
