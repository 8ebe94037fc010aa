/*
 * Opens a JDBC connection to a PostgreSQL source with the request's host, port, database and
 * credentials, and checks that the named table has the id, type and data columns. The answer is a
 * flag with a message, while connection and read failures are thrown rather than answered.
 */
package io.debezium.platform.environment.actions;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.function.UnaryOperator;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.debezium.platform.data.dto.SignalCollectionVerifyResponse;

/** Checks over JDBC whether a source database holds the signal data collection. */
@ApplicationScoped
public class SignalDataCollectionChecker {

    /** The columns that a signal table needs, in lower case. */
    private static final List<String> SIGNAL_COLUMNS = List.of("id", "type", "data");

    /**
     * Reads the table's columns from the database's metadata.
     *
     * @throws IllegalArgumentException where the database type is not supported
     * @throws SQLException where the database cannot be reached or read
     */
    public SignalCollectionVerifyResponse verify(SignalCollectionVerifyRequest request) throws SQLException {
        // Any letter case of postgresql passes, and other types throw before a connection is made.
        if (!"postgresql".equalsIgnoreCase(request.databaseType())) {
            throw new IllegalArgumentException("Unsupported database type '" + request.databaseType() + "'; supported: postgresql");
        }
        var url = "jdbc:postgresql://" + request.hostname() + ":" + request.port() + "/" + request.dbName();
        var properties = new Properties();
        properties.setProperty("user", request.username());
        // A null password is left out, because Properties, being a Hashtable, throws on null
        // values.
        if (request.password() != null) {
            properties.setProperty("password", request.password());
        }
        // pgjdbc reads both in seconds, so an unreachable host fails after a few seconds instead
        // of hanging.
        properties.setProperty("connectTimeout", "10");
        properties.setProperty("loginTimeout", "15");
        try (Connection connection = DriverManager.getConnection(url, properties)) {
            String name = request.fullyQualifiedTableName();
            // The name is split at the last dot, so 'inventory.debezium_signal' gives schema
            // inventory and table debezium_signal. Without a dot, dot is -1, the connection's
            // current schema is used, and substring(0) keeps the whole name.
            int dot = name.lastIndexOf('.');
            String schema = dot < 0 ? connection.getSchema() : name.substring(0, dot);
            String table = name.substring(dot + 1);
            String qualified = schema + "." + table;

            // metadata takes search patterns: escape their wildcards, such as the '_' of debezium_signal
            DatabaseMetaData metaData = connection.getMetaData();
            String esc = metaData.getSearchStringEscape();
            // With escape '\', debezium_signal becomes debezium\_signal, so '_' matches only
            // itself and not any single character.
            UnaryOperator<String> pattern = s -> s == null ? null : s.replace(esc, esc + esc).replace("_", esc + "_").replace("%", esc + "%");
            Set<String> columns = new HashSet<>();
            try (ResultSet rs = metaData.getColumns(null, pattern.apply(schema), pattern.apply(table), null)) {
                while (rs.next()) {
                    columns.add(rs.getString("COLUMN_NAME").toLowerCase(Locale.ROOT));
                }
            }
            // No columns means the schema and table matched nothing, which is reported as a
            // missing table.
            if (columns.isEmpty()) {
                return new SignalCollectionVerifyResponse(false, "Table " + qualified + " does not exist");
            }
            // A table with only id and data leaves [type] as missing, and extra columns are
            // ignored.
            List<String> missing = new ArrayList<>(SIGNAL_COLUMNS);
            missing.removeAll(columns);
            if (!missing.isEmpty()) {
                return new SignalCollectionVerifyResponse(false, "Table " + qualified + " lacks the signal columns " + missing);
            }
            return new SignalCollectionVerifyResponse(true, "Signal data collection " + qualified + " is present");
        }
    }
}
