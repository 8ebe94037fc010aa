/*
 * Runs a destination with a nested config map through the full CatalogCrud life, where the update
 * changes only the description.
 */
package io.debezium.platform.api;

import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class DestinationResourceTest {

    @Test
    void destinationLivesThroughTheApi() {
        CatalogCrud.roundTrip("/api/destinations",
                Map.of("name", CatalogCrud.unique("destination"), "description", "first", "type", "http",
                        "schema", "inventory", "config", Map.of("url", "http://sink:8080", "retries", 3)),
                Map.of("description", "changed"));
    }
}
