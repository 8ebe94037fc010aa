package io.debezium.platform.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;

import java.util.HashMap;
import java.util.Map;

import io.restassured.http.ContentType;

/** The life of one catalog entry through the API: create, list, get, update, delete. */
final class CatalogCrud {

    private CatalogCrud() {
    }

    /** Runs the whole life of {@code body} under {@code path}; the PUT sends {@code body} with {@code change} applied. */
    static void roundTrip(String path, Map<String, Object> body, Map<String, Object> change) {
        // The POST must answer 201, with a Location ending in the new id, for example
        // /api/destinations/7.
        var created = given().contentType(ContentType.JSON).body(body).post(path).then().statusCode(201).extract();
        int id = created.path("id");
        assertThat(created.header("Location"), endsWith(path + "/" + id));

        // The list must contain the new entry both by its id and by its name.
        given().get(path).then().statusCode(200).body("id", hasItem(id)).body("name", hasItem(body.get("name")));
        var got = given().get(path + "/" + id).then().statusCode(200).body("id", equalTo(id));
        // Every field sent must come back as sent, nested maps included.
        body.forEach((field, value) -> got.body(field, equalTo(value)));

        // A copy, so the caller's map is never changed, even when it is an immutable Map.of.
        var updated = new HashMap<>(body);
        updated.putAll(change);
        given().contentType(ContentType.JSON).body(updated).put(path + "/" + id).then().statusCode(200);
        var after = given().get(path + "/" + id).then().statusCode(200).body("id", equalTo(id));
        updated.forEach((field, value) -> after.body(field, equalTo(value)));

        // After a 204 delete, the entry must be gone, so a GET answers 404.
        given().delete(path + "/" + id).then().statusCode(204);
        given().get(path + "/" + id).then().statusCode(404);
    }

    /**
     * The nanoTime suffix keeps names apart across tests and runs, for example
     * destination-123456789.
     */
    static String unique(String prefix) {
        return prefix + "-" + System.nanoTime();
    }
}
