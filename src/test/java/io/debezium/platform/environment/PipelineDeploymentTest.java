package io.debezium.platform.environment;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.awaitility.Awaitility.await;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import io.debezium.platform.environment.operator.actions.DebeziumKubernetesAdapter;
import io.fabric8.kubernetes.api.model.GenericKubernetesResource;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.utils.Serialization;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.kubernetes.client.WithKubernetesTestServer;
import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;

@QuarkusTest
@WithKubernetesTestServer(crud = true, setup = KubernetesEnvironment.class)
class PipelineDeploymentTest {

    @Inject
    KubernetesClient client;

    @Test
    void pipelineChangesReachItsDebeziumServer() {
        long source = create("/api/sources", Map.of("name", "inventory", "type", "io.debezium.connector.postgresql.PostgresConnector",
                "config", Map.of("database.hostname", "db")));
        long destination = create("/api/destinations", Map.of("name", "events", "type", "http", "config", Map.of("url", "http://sink")));
        long transform = create("/api/transforms", Map.of("name", "unwrap", "type", "io.debezium.transforms.ExtractNewRecordState",
                "predicate", Map.of("type", "TopicNameMatches", "config", Map.of("pattern", "inventory.*"), "negate", true)));
        var pipeline = Map.of("name", "Orders Pipeline", "source", Map.of("id", source), "destination", Map.of("id", destination),
                "transforms", List.of(Map.of("id", transform)));
        long id = create("/api/pipelines", pipeline);

        JsonPath spec = awaitServer(id, "orders-pipeline");
        assertEquals("io.debezium.connector.postgresql.PostgresConnector", spec.getString("source.class"));
        assertEquals(Map.of("database.hostname", "db"), spec.getMap("source.config"));
        assertEquals("offsets_" + id, spec.getString("source.offset.jdbc.table.name"));
        assertEquals("http", spec.getString("sink.type"));
        assertEquals(Map.of("url", "http://sink"), spec.getMap("sink.config"));
        assertEquals(List.of(Map.of("type", "io.debezium.transforms.ExtractNewRecordState", "predicate", "p0", "negate", true)),
                spec.getList("transforms"));
        assertEquals(Map.of("type", "TopicNameMatches", "config", Map.of("pattern", "inventory.*")), spec.getMap("predicates.p0"));

        var renamed = Map.of("name", "orders", "source", Map.of("id", source), "destination", Map.of("id", destination), "transforms", List.of());
        given().contentType(ContentType.JSON).body(renamed).put("/api/pipelines/" + id).then().statusCode(200);
        assertNull(awaitServer(id, "orders").get("transforms"));

        given().delete("/api/pipelines/" + id).then().statusCode(204);
        await().atMost(Duration.ofSeconds(20)).until(() -> servers(id).isEmpty());
    }

    @Test
    void vaultIsKeptInASecret() {
        long id = create("/api/vaults", Map.of("name", "db-credentials", "plaintext", true, "items", Map.of("user", "debezium")));
        await().atMost(Duration.ofSeconds(20)).until(() -> client.secrets().withName("db-credentials").get() != null);
        assertEquals(Map.of("user", "debezium"), client.secrets().withName("db-credentials").get().getStringData());

        given().delete("/api/vaults/" + id).then().statusCode(204);
        await().atMost(Duration.ofSeconds(20)).until(() -> client.secrets().withName("db-credentials").get() == null);
    }

    private static long create(String path, Map<String, Object> body) {
        return given().contentType(ContentType.JSON).body(body).post(path).then().statusCode(201).extract().<Number> path("id").longValue();
    }

    /** Waits for the pipeline's only DebeziumServer to have the name and gives its spec. */
    private JsonPath awaitServer(long id, String name) {
        await().atMost(Duration.ofSeconds(20)).until(() -> servers(id).size() == 1 && servers(id).get(0).getMetadata().getName().equals(name));
        return JsonPath.from(Serialization.asJson(servers(id).get(0).getAdditionalProperties().get("spec")));
    }

    private List<GenericKubernetesResource> servers(long id) {
        return client.genericKubernetesResources(DebeziumKubernetesAdapter.DEBEZIUM_SERVER)
                .withLabel(DebeziumKubernetesAdapter.PIPELINE_ID_LABEL, String.valueOf(id)).list().getItems();
    }
}
