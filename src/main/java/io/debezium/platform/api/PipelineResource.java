/*
 * Serves pipelines at /api/pipelines: create, read, update and delete through PipelineService,
 * plus sending a signal to a pipeline and reading its log. PipelineService builds on
 * AbstractService, so lists come ordered by ascending id, and an update or delete of an unknown id
 * gives 404. Each create, update and delete fires a pipeline PlatformEvent in its transaction.
 * Signals and logs go to the first EnvironmentController the service holds, and they also answer
 * 404 where no pipeline has the id.
 */
package io.debezium.platform.api;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.enums.SchemaType;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;

import com.blazebit.persistence.integration.jaxrs.EntityViewId;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.data.dto.SignalResponse;
import io.debezium.platform.domain.PipelineService;
import io.debezium.platform.domain.views.Pipeline;
import io.smallrye.common.annotation.RunOnVirtualThread;

@Path("/pipelines")
public class PipelineResource {

    private final PipelineService pipelineService;

    public PipelineResource(PipelineService pipelineService) {
        this.pipelineService = pipelineService;
    }

    @Operation(summary = "Returns all pipelines")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Pipeline.class, type = SchemaType.ARRAY)))
    @GET
    public Response get() {
        return Response.ok(pipelineService.list()).build();
    }

    @Operation(summary = "Returns the pipeline of the given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Pipeline.class)))
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        return ResponseSupport.okOrNotFound(pipelineService.findById(id));
    }

    @Operation(summary = "Creates a new pipeline")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = Pipeline.class)))
    @POST
    public Response post(@Valid @NotNull Pipeline pipeline, @Context UriInfo uriInfo) {
        var created = pipelineService.create(pipeline);
        // The body is the pipeline as re-read after saving, and the Location header is the request
        // path plus its id, such as /api/pipelines/3 for id 3.
        return Response.created(ResponseSupport.location(uriInfo, created.getId())).entity(created).build();
    }

    @Operation(summary = "Updates the pipeline of the given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Pipeline.class)))
    @PUT
    @Path("/{id}")
    public Response put(@EntityViewId("id") @Valid @NotNull Pipeline pipeline) {
        return ResponseSupport.okOrNotFound(pipelineService.update(pipeline));
    }

    @Operation(summary = "Deletes the pipeline of the given id")
    @APIResponse(responseCode = "204", description = "The pipeline is deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // A deletion fires a DELETE event with no payload before answering 204.
        return ResponseSupport.noContentOrNotFound(pipelineService.delete(id));
    }

    @Operation(summary = "Sends a signal to the running pipeline of the given id")
    @APIResponses({
            @APIResponse(responseCode = "200", description = "The pipeline took the signal", content = @Content(schema = @Schema(implementation = SignalResponse.class))),
            @APIResponse(responseCode = "404", description = "No pipeline has the given id"),
            @APIResponse(responseCode = "502", description = "The pipeline has no running server, or it refused the signal",
                    content = @Content(schema = @Schema(implementation = SignalResponse.class)))
    })
    @POST
    @Path("/{id}/signals")
    @Produces(MediaType.APPLICATION_JSON)
    public Response sendSignal(@PathParam("id") Long id, @Valid @NotNull SignalRequest signalRequest) {
        // The signal response is the body both when the pipeline accepts the signal (200) and when
        // it refuses it (502); only a missing pipeline gives a bodiless 404.
        return pipelineService.sendSignal(id, signalRequest)
                .map(answer -> Response.status(answer.accepted() ? Response.Status.OK : Response.Status.BAD_GATEWAY).entity(answer))
                .orElseGet(() -> Response.status(Response.Status.NOT_FOUND))
                .build();
    }

    @Operation(summary = "Returns the log of the running pipeline of the given id")
    @APIResponse(responseCode = "200", description = "The log", content = @Content(mediaType = "text/plain"))
    @GET
    @Path("/{id}/logs")
    @Produces("text/plain;charset=UTF-8")
    @RunOnVirtualThread
    public Response getLogById(@PathParam("id") Long id) {
        // The whole log is read at once with LogReader.readAll and sent as UTF-8 text, and
        // @RunOnVirtualThread runs this method, read included, on a virtual thread. The
        // line-by-line form is the /api/pipelines/{id}/logs/stream socket.
        return ResponseSupport.okOrNotFound(pipelineService.getLogs(id));
    }
}
