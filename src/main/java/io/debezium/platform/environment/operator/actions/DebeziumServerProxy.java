/*
 * Sends a signal to the running Debezium Server of a pipeline and reports every outcome as a
 * SignalResponse instead of throwing. The URL is looked up through
 * DebeziumKubernetesAdapter.findApiUrl on each call. A REST client is then built for that URL, and
 * both the client and the response are closed before the method returns.
 */
package io.debezium.platform.environment.operator.actions;

import java.net.URI;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.WebApplicationException;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.data.dto.SignalResponse;
import io.debezium.platform.environment.actions.client.DebeziumServerClient;
import io.quarkus.rest.client.reactive.QuarkusRestClientBuilder;

/** Talks to the running Debezium Server of a pipeline through its API service. */
@ApplicationScoped
public class DebeziumServerProxy {

    private final DebeziumKubernetesAdapter kubernetesAdapter;

    public DebeziumServerProxy(DebeziumKubernetesAdapter kubernetesAdapter) {
        this.kubernetesAdapter = kubernetesAdapter;
    }

    public SignalResponse sendSignal(Long pipelineId, SignalRequest signal) {
        var url = kubernetesAdapter.findApiUrl(pipelineId);
        // The URL is empty when no DebeziumServer carries the pipeline's label, or when its
        // service has no port; in that case no HTTP call is made.
        if (url.isEmpty()) {
            return new SignalResponse(false, "No running Debezium Server was found for pipeline " + pipelineId);
        }
        DebeziumServerClient client = QuarkusRestClientBuilder.newBuilder().baseUri(URI.create(url.get())).build(DebeziumServerClient.class);
        // Both resources in the try are closed on every path, so each signal releases its
        // connection once it is answered.
        try (client; var response = client.sendSignal(signal)) {
            return new SignalResponse(true, "Signal accepted by " + url.get());
        }
        catch (WebApplicationException e) {
            // An error status from the server, such as 409, arrives here as a
            // WebApplicationException and is reported with its code.
            return new SignalResponse(false, "The Debezium Server at " + url.get() + " refused the signal: HTTP " + e.getResponse().getStatus());
        }
        catch (ProcessingException e) {
            // A ProcessingException means no answer came at all, for example because the
            // connection was refused.
            return new SignalResponse(false, "The Debezium Server at " + url.get() + " cannot be reached: " + e.getMessage());
        }
    }
}
