/*
 * Roots every JAX-RS resource of the application under /api and gives the generated OpenAPI
 * document its title and version.
 */
package io.debezium.platform.api;

import jakarta.ws.rs.ApplicationPath;
import jakarta.ws.rs.core.Application;

import org.eclipse.microprofile.openapi.annotations.OpenAPIDefinition;
import org.eclipse.microprofile.openapi.annotations.info.Info;

@ApplicationPath("/api")
@OpenAPIDefinition(info = @Info(title = "Debezium Platform Conductor API", version = "1.0"))
public class ConductorApiApplication extends Application {
}
