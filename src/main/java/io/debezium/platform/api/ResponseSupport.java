/*
 * Maps the services' Optional and boolean results onto HTTP statuses and builds Location URIs,
 * alike for each resource class.
 */
package io.debezium.platform.api;

import java.net.URI;
import java.util.Optional;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

/** The answers that every resource gives alike. */
final class ResponseSupport {

    private ResponseSupport() {
    }

    static Response okOrNotFound(Optional<?> entity) {
        return entity.map(Response::ok).orElseGet(() -> Response.status(Response.Status.NOT_FOUND)).build();
    }

    static Response noContentOrNotFound(boolean found) {
        return Response.status(found ? Response.Status.NO_CONTENT : Response.Status.NOT_FOUND).build();
    }

    /**
     * Appends the id to the request's absolute path: /api/vaults plus 5 gives /api/vaults/5.
     */
    static URI location(UriInfo uriInfo, Long id) {
        return uriInfo.getAbsolutePathBuilder().path(String.valueOf(id)).build();
    }
}
