package io.debezium.platform.environment.actions;

import jakarta.enterprise.context.ApplicationScoped;

/** Checks over JDBC whether a source database holds the signal data collection. */
@ApplicationScoped
public class SignalDataCollectionChecker {
}
