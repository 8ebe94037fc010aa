/*
 * Handles vaults at /api/vaults, forwarding list, lookup, create, update and delete to
 * VaultService and turning its answers into responses. Lookups and updates that come back empty,
 * and deletes that return false, become 404 via ResponseSupport. Creates return 201 with the saved
 * vault and its Location.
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

import io.debezium.platform.domain.VaultService;
import io.debezium.platform.domain.views.Vault;

@Path("/vaults")
public class VaultResource {

    private final VaultService vaultService;

    public VaultResource(VaultService vaultService) {
        this.vaultService = vaultService;
    }

    @Operation(summary = "Returns all vaults")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Vault.class, type = SchemaType.ARRAY)))
    @GET
    public Response get() {
        return Response.ok(vaultService.list()).build();
    }

    @Operation(summary = "Returns the vault of the given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Vault.class)))
    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // The {id} path parameter is bound as a Long, so a path segment that is not a number does
        // not reach the service.
        return ResponseSupport.okOrNotFound(vaultService.findById(id));
    }

    @Operation(summary = "Creates a new vault")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = Vault.class)))
    @POST
    public Response post(@Valid @NotNull Vault vault, @Context UriInfo uriInfo) {
        var created = vaultService.create(vault);
        // For id 9 created by a POST to /api/vaults, the Location header is /api/vaults/9 and the
        // body is the vault as the service returned it.
        return Response.created(ResponseSupport.location(uriInfo, created.getId())).entity(created).build();
    }

    @Operation(summary = "Updates the vault of the given id")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = Vault.class)))
    @PUT
    @Path("/{id}")
    public Response put(@EntityViewId("id") @Valid @NotNull Vault vault) {
        return ResponseSupport.okOrNotFound(vaultService.update(vault));
    }

    @Operation(summary = "Deletes the vault of the given id")
    @APIResponse(responseCode = "204", description = "The vault is deleted")
    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // Delete sends 204 with an empty body when the service returns true.
        return ResponseSupport.noContentOrNotFound(vaultService.delete(id));
    }
}
