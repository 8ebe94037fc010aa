/*
 * Runs a plaintext vault through the CatalogCrud life; the update replaces the whole items map, so
 * the later check expects the rotated password.
 */
package io.debezium.platform.api;

import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class VaultResourceTest {

    @Test
    void vaultLivesThroughTheApi() {
        CatalogCrud.roundTrip("/api/vaults",
                Map.of("name", CatalogCrud.unique("vault"), "description", "database secrets", "plaintext", true,
                        "items", Map.of("user", "debezium", "password", "dbz")),
                Map.of("items", Map.of("user", "debezium", "password", "rotated")));
    }
}
