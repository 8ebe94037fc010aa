/*
 * Drives pipelines and vaults through the REST API and checks what reaches the mock Kubernetes
 * server running in CRUD mode: the DebeziumServer and its spec, a vault's Secret, a signal
 * forwarded to the pipeline's API service, and the pod log, both read whole and streamed over a
 * WebSocket. Changes travel through the outbox and the environment watcher, so every Kubernetes
 * check waits with Awaitility instead of reading once. The helpers create catalog entries, deploy
 * a minimal pipeline, and wait until the pipeline's single DebeziumServer has an expected name.
 */
package io.debezium.platform.environment;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.awaitility.Awaitility.await;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse.BodyHandlers;
import java.net.http.WebSocket;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import io.debezium.platform.environment.operator.actions.DebeziumKubernetesAdapter;
import io.fabric8.kubernetes.api.model.GenericKubernetesResource;
import io.fabric8.kubernetes.api.model.PodBuilder;
import io.fabric8.kubernetes.api.model.ServiceBuilder;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.server.mock.KubernetesServer;
import io.fabric8.kubernetes.client.utils.Serialization;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.kubernetes.client.KubernetesTestServer;
import io.quarkus.test.kubernetes.client.WithKubernetesTestServer;
import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;

@QuarkusTest
@WithKubernetesTestServer(crud = true, setup = KubernetesEnvironment.class)
class PipelineEnvironmentTest {

    @Inject
    KubernetesClient client;
    @KubernetesTestServer
    KubernetesServer server;
    /**
     * This is the absolute base URL of the pipeline endpoints on the running app, needed by the
     * raw HttpClient and by the WebSocket, which RestAssured does not cover.
     */
    @TestHTTPResource("/api/pipelines")
    URL pipelines;

    @Test
    void pipelineChangesReachItsDebeziumServer() {
        long source = create("/api/sources", Map.of("name", "inventory", "type", "io.debezium.connector.postgresql.PostgresConnector",
                "config", Map.of("database.hostname", "db")));
        long destination = create("/api/destinations", Map.of("name", "events", "type", "http", "config", Map.of("url", "http://sink")));
        long transform = create("/api/transforms", Map.of("name", "unwrap", "type", "io.debezium.transforms.ExtractNewRecordState",
                "predicate", Map.of("type", "TopicNameMatches", "config", Map.of("pattern", "inventory.*"), "negate", true)));
        // The pipeline refers to its source, destination and transform by id only.
        var pipeline = Map.of("name", "Orders Pipeline", "source", Map.of("id", source), "destination", Map.of("id", destination),
                "transforms", List.of(Map.of("id", transform)));
        long id = create("/api/pipelines", pipeline);

        // "Orders Pipeline" becomes the resource name orders-pipeline, as in KubernetesNames: the
        // name is lower-cased and each run of other characters becomes one hyphen.
        JsonPath spec = awaitServer(id, "orders-pipeline");
        assertEquals("io.debezium.connector.postgresql.PostgresConnector", spec.getString("source.class"));
        assertEquals(Map.of("database.hostname", "db"), spec.getMap("source.config"));
        // Each pipeline keeps its offsets in its own table named after its id; for id 42 that is
        // offsets_42.
        assertEquals("offsets_" + id, spec.getString("source.offset.jdbc.table.name"));
        assertEquals("http", spec.getString("sink.type"));
        assertEquals(Map.of("url", "http://sink"), spec.getMap("sink.config"));
        // The predicate is moved out of the transform: the transform refers to it as p0 and keeps
        // negate, while its type and config sit under predicates.p0.
        assertEquals(List.of(Map.of("type", "io.debezium.transforms.ExtractNewRecordState", "predicate", "p0", "negate", true)),
                spec.getList("transforms"));
        assertEquals(Map.of("type", "TopicNameMatches", "config", Map.of("pattern", "inventory.*")), spec.getMap("predicates.p0"));

        // The rename changes the resource name, so deployPipeline must delete the orders-pipeline
        // server; awaitServer passes only once a single server named orders is left.
        var renamed = Map.of("name", "orders", "source", Map.of("id", source), "destination", Map.of("id", destination), "transforms", List.of());
        given().contentType(ContentType.JSON).body(renamed).put("/api/pipelines/" + id).then().statusCode(200);
        // With an empty transforms list, the spec has no transforms key at all.
        assertNull(awaitServer(id, "orders").get("transforms"));

        given().delete("/api/pipelines/" + id).then().statusCode(204);
        // Deleting the pipeline removes every DebeziumServer that carries its label.
        await().atMost(Duration.ofSeconds(20)).until(() -> servers(id).isEmpty());
    }

    @Test
    void vaultIsKeptInASecret() {
        // The first write of the Secret is refused: the change stays in the outbox and is deployed at the next poll
        server.expect().post().withPath("/api/v1/namespaces/" + client.getNamespace() + "/secrets").andReturn(403, "").once();
        long id = create("/api/vaults", Map.of("name", "db-credentials", "plaintext", true, "items", Map.of("user", "debezium")));
        // The Secret can only appear after a later poll retries the outbox row, so the wait covers
        // at least one poll interval.
        await().atMost(Duration.ofSeconds(20)).until(() -> client.secrets().withName("db-credentials").get() != null);
        // The vault's items are written to the Secret as stringData.
        assertEquals(Map.of("user", "debezium"), client.secrets().withName("db-credentials").get().getStringData());

        given().delete("/api/vaults/" + id).then().statusCode(204);
        await().atMost(Duration.ofSeconds(20)).until(() -> client.secrets().withName("db-credentials").get() == null);
    }

    @Test
    void signalReachesThePipelinesServer() throws Exception {
        List<String> received = new ArrayList<>();
        // Port 0 binds a free port on the loopback address.
        HttpServer signalEndpoint = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        signalEndpoint.createContext("/api/signals", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The first signal is answered with 200 and every later one with 409; -1 means the
            // response has no body.
            exchange.sendResponseHeaders(received.size() == 1 ? 200 : 409, -1);
            exchange.close();
        });
        signalEndpoint.start();
        try {
            long id = deployedPipeline("signalled");
            var signal = Map.of("id", "s1", "type", "execute-snapshot", "data", "{\"data-collections\":[\"public.orders\"]}");
            // No service exists yet, so no API URL is found and the endpoint answers 502 with
            // accepted false.
            given().contentType(ContentType.JSON).body(signal).post("/api/pipelines/" + id + "/signals")
                    .then().statusCode(502).body("accepted", equalTo(false));

            client.services().resource(new ServiceBuilder().withNewMetadata().withName("localhost").addToLabels("app", "signalled").endMetadata()
                    .withNewSpec().addNewPort().withPort(signalEndpoint.getAddress().getPort()).endPort().endSpec().build()).create();
            given().contentType(ContentType.JSON).body(signal).post("/api/pipelines/" + id + "/signals")
                    .then().statusCode(200).body("accepted", equalTo(true));
            // The forwarded body must match the sent signal field for field.
            assertEquals(signal, JsonPath.from(received.get(0)).getMap(""));
            // The second signal gets 409, which the proxy reports as refused, with the status in
            // the message.
            given().contentType(ContentType.JSON).body(signal).post("/api/pipelines/" + id + "/signals")
                    .then().statusCode(502).body("accepted", equalTo(false), "message", containsString("409"));

            // Each signal's connection is closed once answered
            try (ServerSocket plain = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                // The service now points at a raw socket that the test answers by hand, so it can
                // observe the proxy's connection directly.
                client.services().withName("localhost").edit(service -> new ServiceBuilder(service).editSpec().editFirstPort()
                        .withPort(plain.getLocalPort()).endPort().endSpec().build());
                // The request is sent asynchronously because this same thread has to accept and
                // answer the connection.
                var sent = HttpClient.newHttpClient().sendAsync(HttpRequest.newBuilder(URI.create(pipelines + "/" + id + "/signals"))
                        .header("Content-Type", "application/json").POST(BodyPublishers.ofString(Serialization.asJson(signal))).build(),
                        BodyHandlers.discarding());
                // The timeouts turn a missing request or a connection that never closes into a
                // failure instead of a hang.
                plain.setSoTimeout(10_000);
                try (Socket connection = plain.accept()) {
                    connection.setSoTimeout(10_000);
                    var request = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
                    // Reads the request headers up to the empty line that ends them.
                    while (!request.readLine().isEmpty()) {
                    }
                    // Content-Length 0 lets the proxy's client treat the response as complete
                    // without waiting for a body.
                    connection.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                    assertEquals(200, sent.get(10, TimeUnit.SECONDS).statusCode());
                    // transferTo returns only when the proxy closes the connection; otherwise the
                    // 10 s read timeout fails the test.
                    request.transferTo(Writer.nullWriter());
                }
            }

            // An unknown pipeline gets 404, and a signal without a type gets 400.
            given().contentType(ContentType.JSON).body(signal).post("/api/pipelines/987654/signals").then().statusCode(404);
            given().contentType(ContentType.JSON).body(Map.of("id", "s2")).post("/api/pipelines/" + id + "/signals").then().statusCode(400);
        }
        finally {
            // stop(0) stops the endpoint without waiting for open exchanges.
            signalEndpoint.stop(0);
        }
    }

    @Test
    void logIsReadAndStreamed() throws Exception {
        long id = deployedPipeline("logged");
        // A pod labelled app=logged is what logReader finds for the DebeziumServer named logged.
        client.pods().resource(new PodBuilder().withNewMetadata().withName("logged-0").addToLabels("app", "logged").endMetadata().build()).create();
        String podPath = "/api/v1/namespaces/" + client.getNamespace() + "/pods/logged-0/log?pretty=false";
        // The plain read and the followed read are stubbed at their exact paths; always() answers
        // every repeat.
        server.expect().get().withPath(podPath).andReturn(200, "first line\nsecond line\n").always();
        server.expect().get().withPath(podPath + "&follow=true").andReturn(200, "first line\nsecond line\n").always();

        // The whole log comes back as plain text.
        given().get("/api/pipelines/" + id + "/logs").then().statusCode(200).body(equalTo("first line\nsecond line\n"));
        given().get("/api/pipelines/987654/logs").then().statusCode(404);

        // CopyOnWriteArrayList is used because the listener runs on HttpClient threads while the
        // test reads the list.
        List<String> lines = new CopyOnWriteArrayList<>();
        CompletableFuture<Integer> closed = new CompletableFuture<>();
        WebSocket.Listener listener = new WebSocket.Listener() {
            @Override
            public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
                lines.add(data.toString());
                // The default onText requests the next message, so frames keep arriving.
                return WebSocket.Listener.super.onText(socket, data, last);
            }

            @Override
            public CompletionStage<?> onClose(WebSocket socket, int status, String reason) {
                // The server closes the socket once the stubbed log ends, and completing this
                // future lets the test wait for that.
                closed.complete(status);
                return null;
            }
        };
        HttpClient http = HttpClient.newHttpClient();
        // get waits only for the handshake; the lines arrive afterwards, before the close.
        http.newWebSocketBuilder().buildAsync(socketUri(id), listener).get(10, TimeUnit.SECONDS);
        closed.get(20, TimeUnit.SECONDS);
        // Each log line arrives as its own text frame, without its newline.
        assertEquals(List.of("first line", "second line"), lines);

        CompletableFuture<Integer> unknown = new CompletableFuture<>();
        // For an unknown pipeline the socket opens and is then closed by the server.
        http.newWebSocketBuilder().buildAsync(socketUri(987654), new WebSocket.Listener() {
            @Override
            public CompletionStage<?> onClose(WebSocket socket, int status, String reason) {
                unknown.complete(status);
                return null;
            }
        }).get(10, TimeUnit.SECONDS);
        // The server closes the socket with status 4404 for a pipeline it does not know.
        assertEquals(4404, unknown.get(20, TimeUnit.SECONDS));
    }

    private URI socketUri(long id) {
        return URI.create(pipelines.toString().replace("http", "ws") + "/" + id + "/logs/stream");
    }

    /** A pipeline whose DebeziumServer, of the given name, has been deployed. */
    private long deployedPipeline(String name) {
        // The source and destination are named after the pipeline, so each test's entries get
        // their own names.
        long source = create("/api/sources", Map.of("name", name + "-source", "type", "postgres"));
        long destination = create("/api/destinations", Map.of("name", name + "-destination", "type", "http"));
        long id = create("/api/pipelines", Map.of("name", name, "source", Map.of("id", source), "destination", Map.of("id", destination)));
        // The method returns only once the server exists, so later lookups of its service or pod
        // can find it.
        awaitServer(id, name);
        return id;
    }

    private static long create(String path, Map<String, Object> body) {
        // The id is read as a Number and widened to long, because the JSON may parse as Integer or
        // Long.
        return given().contentType(ContentType.JSON).body(body).post(path).then().statusCode(201).extract().<Number> path("id").longValue();
    }

    /** Waits for the pipeline's only DebeziumServer to have the name and gives its spec. */
    private JsonPath awaitServer(long id, String name) {
        // until returns the list that last met the condition, or fails after 20 s.
        List<GenericKubernetesResource> found = await().atMost(Duration.ofSeconds(20))
                .until(() -> servers(id), items -> items.size() == 1 && items.get(0).getMetadata().getName().equals(name));
        // GenericKubernetesResource holds spec among its additional properties, so the spec is
        // serialized back to JSON for JsonPath.
        return JsonPath.from(Serialization.asJson(found.get(0).getAdditionalProperties().get("spec")));
    }

    private List<GenericKubernetesResource> servers(long id) {
        // Lists every DebeziumServer labelled with the pipeline id.
        return client.genericKubernetesResources(DebeziumKubernetesAdapter.DEBEZIUM_SERVER)
                .withLabel(DebeziumKubernetesAdapter.PIPELINE_ID_LABEL, String.valueOf(id)).list().getItems();
    }
}
