/*
 * Publishes transforms over HTTP at /api/transforms, and each endpoint is a thin call into
 * TransformService. ResponseSupport maps the results to statuses: a found view is 200, an empty
 * Optional is 404, and a successful delete is 204. A create is 201 with the new transform in the
 * body.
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
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.enums.SchemaType;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;

import com.blazebit.persistence.integration.jaxrs.EntityViewId;

import io.debezium.platform.domain.TransformService;
import io.debezium.platform.domain.views.Transform;

@Path("/transforms")
public class TransformResource {

    private final TransformService transformService;

    public TransformResource(TransformService transformService) {
        this.transformService = transformService;
    }

    @Operation(summary = "Returns all transforms")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Transform.class, type = SchemaType.ARRAY)))
    @GET
    public Response get() {
        // The list from the service is the 200 body as it is, even when empty.
        return Response.ok(transformService.list()).build();
    }

    @Operation(summary = "Returns the transform of the given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Transform.class)))
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        return ResponseSupport.okOrNotFound(transformService.findById(id));
    }

    @Operation(summary = "Creates a new transform")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = Transform.class)))
    @POST
    public Response post(@Valid @NotNull Transform transform, @Context UriInfo uriInfo) {
        var created = transformService.create(transform);
        // The Location is built from the request's absolute path, so posting to /api/transforms
        // and getting id 4 gives /api/transforms/4.
        return Response.created(ResponseSupport.location(uriInfo, created.getId())).entity(created).build();
    }

    @Operation(summary = "Updates the transform of the given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Transform.class)))
    @PUT
    @Path("/{id}")
    public Response put(@EntityViewId("id") @Valid @NotNull Transform transform) {
        return ResponseSupport.okOrNotFound(transformService.update(transform));
    }

    @Operation(summary = "Deletes the transform of the given id")
    @APIResponse(responseCode = "204", description = "The transform is deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // A false result becomes 404, and true becomes 204 with no body.
        return ResponseSupport.noContentOrNotFound(transformService.delete(id));
    }
}
