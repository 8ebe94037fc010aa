/*
 * For each of the four catalog paths, checks that a nameless body gets 400 on both create and
 * update, that a JSON null body gets 400, and that GET, PUT and DELETE on an unknown id get 404.
 */
package io.debezium.platform.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;

import java.util.Map;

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
        var noName = Map.of("type", "postgres", "description", "no name");
        given().contentType(ContentType.JSON).body(noName).post(path)
                .then().statusCode(400).body("violations.field", hasItem(containsString("name")));
        // A valid entry is created first, so the PUT below targets an existing id and its 400 must
        // come from validation.
        int id = given().contentType(ContentType.JSON).body(Map.of("name", CatalogCrud.unique("valid"), "type", "postgres")).post(path)
                .then().statusCode(201).extract().path("id");
        given().contentType(ContentType.JSON).body(noName).put(path + "/" + id)
                .then().statusCode(400).body("violations.field", hasItem(containsString("name")));
        given().contentType(ContentType.JSON).body("null").post(path).then().statusCode(400);

        given().get(path + UNKNOWN).then().statusCode(404);
        // This body is valid, so the 404 can only come from the unknown id.
        given().contentType(ContentType.JSON).body(Map.of("name", "x", "type", "t")).put(path + UNKNOWN).then().statusCode(404);
        given().delete(path + UNKNOWN).then().statusCode(404);
    }
}
