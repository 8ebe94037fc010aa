/*
 * Exposes create, read, update and delete of destinations over HTTP at /api/destinations, and
 * hands each call to the injected DestinationService. Through ResponseSupport, read, update and
 * delete turn the service's empty Optional or false result into 404. A create answers 201 with a
 * Location header built from the new id.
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

import io.debezium.platform.domain.DestinationService;
import io.debezium.platform.domain.views.Destination;

@Path("/destinations")
public class DestinationResource {

    /**
     * Given through the constructor and the only field, so the resource holds no other state
     * between requests.
     */
    private final DestinationService destinationService;

    public DestinationResource(DestinationService destinationService) {
        this.destinationService = destinationService;
    }

    @Operation(summary = "Returns all destinations")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Destination.class, type = SchemaType.ARRAY)))
    @GET
    public Response get() {
        return Response.ok(destinationService.list()).build();
    }

    @Operation(summary = "Returns the destination of the given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Destination.class)))
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        return ResponseSupport.okOrNotFound(destinationService.findById(id));
    }

    @Operation(summary = "Creates a new destination")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = Destination.class)))
    @POST
    public Response post(@Valid @NotNull Destination destination, @Context UriInfo uriInfo) {
        var created = destinationService.create(destination);
        // The entity is the view the service returned, and the Location appends its id to the
        // request path: for id 7 posted to /api/destinations it is /api/destinations/7.
        return Response.created(ResponseSupport.location(uriInfo, created.getId())).entity(created).build();
    }

    @Operation(summary = "Updates the destination of the given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Destination.class)))
    @PUT
    @Path("/{id}")
    public Response put(@EntityViewId("id") @Valid @NotNull Destination destination) {
        return ResponseSupport.okOrNotFound(destinationService.update(destination));
    }

    @Operation(summary = "Deletes the destination of the given id")
    @APIResponse(responseCode = "204", description = "The destination is deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        return ResponseSupport.noContentOrNotFound(destinationService.delete(id));
    }
}
