/*
 * Offers create, read, update and delete of sources at /api/sources through SourceService, plus a
 * check of whether a source database holds the signal data collection. SourceService builds on
 * AbstractService, so listing sorts by ascending id and reads of an unknown id give 404. Updates
 * replace the stored source whole and are validated again after the write, and deletes answer 204
 * or 404.
 */
package io.debezium.platform.api;

import java.sql.SQLException;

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

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.debezium.platform.data.dto.SignalCollectionVerifyResponse;
import io.debezium.platform.domain.SourceService;
import io.debezium.platform.domain.views.Source;

@Path("/sources")
public class SourceResource {

    private final SourceService sourceService;

    public SourceResource(SourceService sourceService) {
        this.sourceService = sourceService;
    }

    @Operation(summary = "Returns all sources")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Source.class, type = SchemaType.ARRAY)))
    @GET
    public Response get() {
        return Response.ok(sourceService.list()).build();
    }

    @Operation(summary = "Returns the source of the given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Source.class)))
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        return ResponseSupport.okOrNotFound(sourceService.findById(id));
    }

    @Operation(summary = "Creates a new source")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = Source.class)))
    @POST
    public Response post(@Valid @NotNull Source source, @Context UriInfo uriInfo) {
        var created = sourceService.create(source);
        // The created source is read back after saving, so the body and the Location carry its id,
        // such as /api/sources/12 for id 12.
        return Response.created(ResponseSupport.location(uriInfo, created.getId())).entity(created).build();
    }

    @Operation(summary = "Updates the source of the given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Source.class)))
    @PUT
    @Path("/{id}")
    public Response put(@EntityViewId("id") @Valid @NotNull Source source) {
        // The {id} of the path becomes the view's id, and an id with no stored source makes the
        // service return empty, hence 404.
        return ResponseSupport.okOrNotFound(sourceService.update(source));
    }

    @Operation(summary = "Deletes the source of the given id")
    @APIResponse(responseCode = "204", description = "The source is deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        return ResponseSupport.noContentOrNotFound(sourceService.delete(id));
    }

    @Operation(summary = "Checks whether a source database holds the signal data collection; 400 where the database cannot be reached")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = SignalCollectionVerifyResponse.class)))
    @POST
    @Path("/signals/verify")
    public Response verifySignalConfiguration(@Valid @NotNull SignalCollectionVerifyRequest request) {
        try {
            // The checker's answer is returned with 200 whatever it says about the collection;
            // only the two caught exceptions change the status.
            return Response.ok(sourceService.verifySignalDataCollection(request)).build();
        }
        catch (SQLException | IllegalArgumentException e) {
            return Response.status(Response.Status.BAD_REQUEST).entity(new SignalCollectionVerifyResponse(false, e.getMessage())).build();
        }
    }
}
