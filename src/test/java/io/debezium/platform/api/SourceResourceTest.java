/*
 * Runs a PostgreSQL source with a connector config through the full CatalogCrud life. Every field,
 * including the nested config, is checked after create and again after the description changes.
 */
package io.debezium.platform.api;

import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class SourceResourceTest {

    @Test
    void sourceLivesThroughTheApi() {
        CatalogCrud.roundTrip("/api/sources",
                Map.of("name", CatalogCrud.unique("source"), "description", "first", "type", "io.debezium.connector.postgresql.PostgresConnector",
                        "schema", "inventory", "config", Map.of("database.hostname", "db", "database.port", 5432)),
                Map.of("description", "changed"));
    }
}
