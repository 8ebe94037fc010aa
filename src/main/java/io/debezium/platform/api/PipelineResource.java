package io.debezium.platform.api;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.enums.SchemaType;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;

import com.blazebit.persistence.integration.jaxrs.EntityViewId;

import io.debezium.platform.domain.PipelineService;
import io.debezium.platform.domain.views.Pipeline;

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
        return ResponseSupport.noContentOrNotFound(pipelineService.delete(id));
    }
}
