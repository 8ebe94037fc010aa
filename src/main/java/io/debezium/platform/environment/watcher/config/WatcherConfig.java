/*
 * Holds the watcher settings that MicroProfile Config injects into the fields and exposes them
 * through plain accessors.
 */
package io.debezium.platform.environment.watcher.config;

import java.time.Duration;

import jakarta.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/** What the environment watcher reads: whether it runs, how often it looks, and the database it reads from. */
@ApplicationScoped
public class WatcherConfig {

    /**
     * Watching stays on unless the property is set to false.
     */
    @ConfigProperty(name = "conductor.watcher.enabled", defaultValue = "true")
    boolean enabled;
    /**
     * Quarkus reads short forms such as 1s or 500ms as well as ISO-8601 forms such as PT1S.
     */
    @ConfigProperty(name = "conductor.watcher.poll-interval", defaultValue = "1s")
    Duration pollInterval;
    /**
     * These three reuse the application's datasource settings and have no default, so startup
     * fails where one is missing.
     */
    @ConfigProperty(name = "quarkus.datasource.jdbc.url")
    String jdbcUrl;
    @ConfigProperty(name = "quarkus.datasource.username")
    String username;
    @ConfigProperty(name = "quarkus.datasource.password")
    String password;

    public boolean enabled() {
        return enabled;
    }

    public Duration pollInterval() {
        return pollInterval;
    }

    public String jdbcUrl() {
        return jdbcUrl;
    }

    public String username() {
        return username;
    }

    public String password() {
        return password;
    }
}
