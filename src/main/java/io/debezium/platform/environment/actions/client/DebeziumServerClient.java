package io.debezium.platform.environment.actions.client;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.rest.client.inject.RegisterRestClient;

import io.debezium.platform.data.dto.SignalRequest;

/** The API of a running Debezium Server; its base URL is the pipeline's server, found at call time. */
@RegisterRestClient(configKey = "debezium-server")
@Path("/api")
public interface DebeziumServerClient extends AutoCloseable {

    /**
     * Posts the signal as JSON. An answer with a status of 400 or more raises
     * WebApplicationException, which the proxy reports as a refusal.
     */
    @POST
    @Path("/signals")
    @Consumes(MediaType.APPLICATION_JSON)
    Response sendSignal(SignalRequest signal);

    /** Releases the client's connections. */
    @Override
    void close();
}
