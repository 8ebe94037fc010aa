/*
 * Runs a transform with a nested predicate through the CatalogCrud life. The update changes only
 * the transform type, so the predicate, with its config and negate flag, must come back unchanged.
 */
package io.debezium.platform.api;

import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class TransformResourceTest {

    @Test
    void transformWithPredicateLivesThroughTheApi() {
        CatalogCrud.roundTrip("/api/transforms",
                Map.of("name", CatalogCrud.unique("transform"), "type", "io.debezium.transforms.ExtractNewRecordState",
                        "config", Map.of("drop.tombstones", true),
                        "predicate", Map.of("type", "org.apache.kafka.connect.transforms.predicates.TopicNameMatches",
                                "config", Map.of("pattern", "inventory.*"), "negate", true)),
                Map.of("type", "io.debezium.transforms.ByLogicalTableRouter"));
    }
}
