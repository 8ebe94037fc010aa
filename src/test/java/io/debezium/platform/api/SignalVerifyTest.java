/*
 * Checks the endpoint that verifies a signal table against the test database. A table with id,
 * type and data columns is reported present. A missing table, or one without data, is reported
 * absent with a reason. An unreachable database, an unsupported type or a request without a
 * hostname gets 400. Both tables are created with IF NOT EXISTS before every test, so repeated
 * runs reuse them.
 */
package io.debezium.platform.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.is;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import jakarta.inject.Inject;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

@QuarkusTest
class SignalVerifyTest {

    private static final String PATH = "/api/sources/signals/verify";

    @Inject
    DataSource dataSource;

    @BeforeEach
    void createTables() throws SQLException {
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            statement.execute("CREATE TABLE IF NOT EXISTS public.test_signal (id VARCHAR(42) PRIMARY KEY, type VARCHAR(32) NOT NULL, data VARCHAR(2048))");
            // This table lacks the data column, and the endpoint names that column in its message.
            statement.execute("CREATE TABLE IF NOT EXISTS public.test_signal_no_data (id VARCHAR(42) PRIMARY KEY, type VARCHAR(32) NOT NULL)");
        }
    }

    @Test
    void answersWhetherTheSignalTableIsThere() {
        verify("postgresql", 5432, "public.test_signal").statusCode(200).body("signalCollectionPresent", is(true));
        // The database type is matched regardless of case, and a table name without a schema is
        // still found in public.
        verify("PostgreSQL", 5432, "test_signal").statusCode(200).body("signalCollectionPresent", is(true));
        verify("postgresql", 5432, "public.no_such_signal").statusCode(200)
                .body("signalCollectionPresent", is(false)).body("message", containsString("does not exist"));
        verify("postgresql", 5432, "public.test_signal_no_data").statusCode(200)
                .body("signalCollectionPresent", is(false)).body("message", containsString("[data]"));
    }

    @Test
    void unreachableDatabasesUnsupportedTypesAndIncompleteRequestsAre400() {
        // Nothing listens on port 1, so the connection is refused and the message says so.
        verify("postgresql", 1, "public.test_signal").statusCode(400)
                .body("signalCollectionPresent", is(false)).body("message", containsString("refused"));
        // An unsupported database type is named back in the message.
        verify("oracle", 5432, "public.test_signal").statusCode(400)
                .body("signalCollectionPresent", is(false)).body("message", containsString("oracle"));
        // Without a hostname the request fails validation, and the violation's field path names
        // hostname.
        given().contentType(ContentType.JSON).body(Map.of("databaseType", "postgresql", "port", 5432)).post(PATH)
                .then().statusCode(400).body("violations.field", hasItem(containsString("hostname")));
    }

    /**
     * Only the type, port and table vary; every other field points at the conductor_test database
     * on localhost.
     */
    private static ValidatableResponse verify(String databaseType, int port, String table) {
        var request = Map.of("databaseType", databaseType, "hostname", "localhost", "port", port, "username", "conductor",
                "password", "conductor", "dbName", "conductor_test", "fullyQualifiedTableName", table);
        return given().contentType(ContentType.JSON).body(request).post(PATH).then();
    }
}
