/*
 * Stand-in of a Kubernetes API server for hand runs of the conductor: fabric8's mock server in CRUD mode
 * (resources are kept in memory), on the loopback address and the port of -Dport (default 8091).
 * A pod's log is answered from the file <pod name>.log in the folder of -Dlogs (default stubs/kubernetes/logs).
 */
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.fabric8.kubernetes.client.dsl.base.CustomResourceDefinitionContext;
import io.fabric8.kubernetes.client.server.mock.KubernetesMixedDispatcher;
import io.fabric8.kubernetes.client.server.mock.KubernetesMockServer;
import io.fabric8.mockwebserver.Context;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class KubernetesStandIn {

    private static final Pattern POD_LOG = Pattern.compile("/api/v1/namespaces/[^/]+/pods/([^/]+)/log(\\?.*)?");

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("port", 8091);
        Path logs = Path.of(System.getProperty("logs", "stubs/kubernetes/logs"));

        KubernetesMixedDispatcher crud = new KubernetesMixedDispatcher(new HashMap<>());
        crud.expectCustomResource(new CustomResourceDefinitionContext.Builder()
                .withGroup("debezium.io").withVersion("v1alpha1").withKind("DebeziumServer")
                .withPlural("debeziumservers").withScope("Namespaced").build());
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                Matcher log = POD_LOG.matcher(request.getPath());
                // The query is ignored, so a followed log gets the file once and then ends, unlike
                // Kubernetes, which keeps streaming. The pod itself is never looked up.
                return log.matches() ? podLog(logs.resolve(log.group(1) + ".log")) : crud.dispatch(request);
            }
        };
        KubernetesMockServer server = new KubernetesMockServer(new Context(), new MockWebServer(), new HashMap<>(), dispatcher, false);
        server.init(InetAddress.getLoopbackAddress(), port);
        System.out.println("Kubernetes stand-in listening on " + server.url("/") + ", pod logs from " + logs.toAbsolutePath());
        Thread.currentThread().join();
    }

    private static MockResponse podLog(Path file) {
        try {
            return new MockResponse().setResponseCode(200).setBody(Files.readString(file));
        }
        catch (IOException e) {
            // A missing log file gives 404 even for a pod that is present in the store.
            return new MockResponse().setResponseCode(404).setBody("{\"kind\":\"Status\",\"status\":\"Failure\",\"reason\":\"NotFound\",\"code\":404}");
        }
    }
}
