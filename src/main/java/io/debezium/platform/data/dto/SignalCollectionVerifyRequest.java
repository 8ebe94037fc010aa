package io.debezium.platform.data.dto;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

/**
 * Where a source database is and which table should be its signal data collection.
 *
 * @param databaseType the kind of database, e.g. {@code postgresql}
 * @param fullyQualifiedTableName the signal table, {@code schema.table} or just {@code table} for the default schema
 */
public record SignalCollectionVerifyRequest(
        @NotEmpty String databaseType,
        @NotEmpty String hostname,
        @NotNull Integer port,
        @NotEmpty String username,
        String password,
        @NotEmpty String dbName,
        @NotEmpty String fullyQualifiedTableName) {
}
