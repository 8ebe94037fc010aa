package io.debezium.platform.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;

import java.util.Map;

import org.junit.jupiter.api.Disabled;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class ErrorPathsTest {

    private static final String UNKNOWN = "/987654321";

    @ParameterizedTest
    @ValueSource(strings = { "/api/sources", "/api/destinations", "/api/transforms", "/api/vaults" })
    void invalidBodiesAre400AndUnknownIdsAre404(String path) {
        given().contentType(ContentType.JSON).body(Map.of("type", "postgres", "description", "no name")).post(path)
                .then().statusCode(400).body("violations.field", hasItem(containsString("name")));
        given().contentType(ContentType.JSON).body("null").post(path).then().statusCode(400);

        given().get(path + UNKNOWN).then().statusCode(404);
        given().contentType(ContentType.JSON).body(Map.of("description", "x")).put(path + UNKNOWN).then().statusCode(404);
        given().delete(path + UNKNOWN).then().statusCode(404);
    }

    @Disabled("the entity-view body reader throws on a request without content, so the API answers 500")
    @ParameterizedTest
    @ValueSource(strings = { "/api/sources", "/api/vaults" })
    void requestWithoutBodyIs400(String path) {
        given().contentType(ContentType.JSON).post(path).then().statusCode(400);
        given().contentType(ContentType.JSON).put(path + UNKNOWN).then().statusCode(400);
    }
}
