/*
 * Holds the runtime JDBC pool settings for one datasource: it reads them from configuration once
 * and then serves them through plain accessors. The context constructor handles 21 properties in
 * turn. For each one it builds the full key on the context's shared name builder, converts the
 * value through an ObjectCreator and stores the result in a field. Conversion failures go to the
 * context instead of being thrown, so one bad value does not hide problems with the others. The
 * static getNames and getDefaults list the accepted dashed property names and the text defaults
 * for ten of them.
 */
package io.quarkus.agroal.runtime;

import io.agroal.api.configuration.AgroalConnectionFactoryConfiguration;
import io.agroal.api.configuration.AgroalConnectionPoolConfiguration;
import io.quarkus.runtime.configuration.TrimmedStringConverter;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;
import java.util.function.Function;

/**
 * Each accessor returns the field the constructor stored, so repeated calls hand back the same
 * objects and the values never change after construction.
 */
public class DataSourceJdbcRuntimeConfig$$CMImpl implements ConfigMappingObject, DataSourceJdbcRuntimeConfig {

    /**
     * Optional fields stand for settings that may be absent from configuration; such a field is
     * null instead of empty only when its read failed or the no-argument constructor was used.
     */
    private Optional/*<Duration>*/ acquisitionTimeout;
    /**
     * Receives every entry found under the additional-jdbc-properties prefix, keyed by the text
     * after that prefix.
     */
    private Map/*<String, String>*/ additionalJdbcProperties;
    private Duration backgroundValidationInterval;
    private boolean detectStatementLeaks;
    private Duration idleRemovalInterval;
    /**
     * Uses OptionalInt rather than Optional so an unset initial size needs no boxed Integer.
     */
    private OptionalInt initialSize;
    private boolean poolingEnabled;
    private int minSize;
    private int maxSize;
    private boolean flushOnClose;
    private Optional/*<AgroalConnectionFactoryConfiguration.TransactionIsolation>*/ transactionIsolationLevel;
    private Optional/*<Duration>*/ leakDetectionInterval;
    private Optional/*<Duration>*/ foregroundValidationInterval;
    private Optional/*<String>*/ validationQuerySql;
    private boolean validateOnBorrow;
    private Optional/*<AgroalConnectionPoolConfiguration.TransactionRequirement>*/ transactionRequirement;
    private Optional/*<String>*/ newConnectionSql;
    private Optional/*<Duration>*/ maxLifetime;
    private Optional/*<String>*/ url;
    private boolean extendedLeakReport;
    private Optional/*<Boolean>*/ telemetry;

    /**
     * Leaves every field at its Java default (null references, false, 0), so the Optional
     * accessors return null rather than empty until something assigns the fields.
     */
    public DataSourceJdbcRuntimeConfig$$CMImpl() {
    }

    public DataSourceJdbcRuntimeConfig$$CMImpl(final ConfigMappingContext context) {
        // The builder belongs to the context and already holds this object's prefix; the
        // constructor borrows it and must leave it at the same length for the caller.
        final StringBuilder sb = context.getNameBuilder();
        // Saved prefix length; after each property the builder is cut back to this length, so keys
        // never pile up on each other.
        final int len = sb.length();
        final Function<String, String> namingStrategy = context.propertyName();
        // The dot is added only after a non-empty prefix. With prefix "db.jdbc" (length 7) and a
        // strategy yielding "max-size" the key is "db.jdbc.max-size"; with an empty prefix it is
        // just "max-size".
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("transactionRequirement"));
        // The creator is bound to the key text copied at this moment, so later edits to the
        // builder do not affect it.
        ConfigMappingContext.ObjectCreator creator0 = context.new ObjectCreator(sb.toString());
        try {
            // optionalValue is used for settings that may be missing; value, used for flushOnClose
            // and other plain types, expects a value, which getDefaults supplies for each plain
            // field.
            this.transactionRequirement = (Optional) creator0.optionalValue(AgroalConnectionPoolConfiguration.TransactionRequirement.class, null).get();
        } catch (RuntimeException e) {
            // Reporting instead of rethrowing lets the constructor go on to the remaining
            // properties, so every bad value surfaces in one pass; the field keeps its Java
            // default.
            context.reportProblem(e);
        }
        // Trims the builder back to the prefix before the next key is built; without this the next
        // key would become "prefix.transaction-requirement.flush-on-close".
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("flushOnClose"));
        ConfigMappingContext.ObjectCreator creator1 = context.new ObjectCreator(sb.toString());
        try {
            // The Boolean result is unboxed into a primitive field; a null result would throw
            // NullPointerException here, which the same catch passes to reportProblem.
            this.flushOnClose = (Boolean) creator1.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("initialSize"));
        ConfigMappingContext.ObjectCreator creator2 = context.new ObjectCreator(sb.toString());
        try {
            // OptionalInt is requested as the target type itself through value, unlike the
            // Optional fields, which go through optionalValue.
            this.initialSize = (OptionalInt) creator2.value(OptionalInt.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("detectStatementLeaks"));
        ConfigMappingContext.ObjectCreator creator3 = context.new ObjectCreator(sb.toString());
        try {
            this.detectStatementLeaks = (Boolean) creator3.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("maxSize"));
        ConfigMappingContext.ObjectCreator creator4 = context.new ObjectCreator(sb.toString());
        try {
            // maxSize and minSize are stored separately; nothing in this constructor checks that
            // minSize is at most maxSize.
            this.maxSize = (Integer) creator4.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("foregroundValidationInterval"));
        ConfigMappingContext.ObjectCreator creator5 = context.new ObjectCreator(sb.toString());
        try {
            this.foregroundValidationInterval = (Optional) creator5.optionalValue(Duration.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("backgroundValidationInterval"));
        ConfigMappingContext.ObjectCreator creator6 = context.new ObjectCreator(sb.toString());
        try {
            // A plain Duration with no Optional wrapper, so it depends on the
            // "background-validation-interval" default to be present.
            this.backgroundValidationInterval = (Duration) creator6.value(Duration.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("additionalJdbcProperties"));
        ConfigMappingContext.ObjectCreator creator7 = context.new ObjectCreator(sb.toString());
        try {
            // values reads a whole group of keys under this prefix into a String-to-String map; it
            // matches the wildcard entry "additional-jdbc-properties.*" in getNames.
            this.additionalJdbcProperties = (Map) creator7.values(String.class, null, String.class, null, null, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("url"));
        ConfigMappingContext.ObjectCreator creator8 = context.new ObjectCreator(sb.toString());
        try {
            // The only read here that names a converter. Every other read passes null and uses the
            // default conversion for its target type.
            this.url = (Optional) creator8.optionalValue(Optional.class, TrimmedStringConverter.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("maxLifetime"));
        ConfigMappingContext.ObjectCreator creator9 = context.new ObjectCreator(sb.toString());
        try {
            this.maxLifetime = (Optional) creator9.optionalValue(Duration.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("newConnectionSql"));
        ConfigMappingContext.ObjectCreator creator10 = context.new ObjectCreator(sb.toString());
        try {
            // Stored as given; the SQL text is not inspected here.
            this.newConnectionSql = (Optional) creator10.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("transactionIsolationLevel"));
        ConfigMappingContext.ObjectCreator creator11 = context.new ObjectCreator(sb.toString());
        try {
            this.transactionIsolationLevel = (Optional) creator11.optionalValue(AgroalConnectionFactoryConfiguration.TransactionIsolation.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("leakDetectionInterval"));
        ConfigMappingContext.ObjectCreator creator12 = context.new ObjectCreator(sb.toString());
        try {
            this.leakDetectionInterval = (Optional) creator12.optionalValue(Duration.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("validationQuerySql"));
        ConfigMappingContext.ObjectCreator creator13 = context.new ObjectCreator(sb.toString());
        try {
            this.validationQuerySql = (Optional) creator13.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("validateOnBorrow"));
        ConfigMappingContext.ObjectCreator creator14 = context.new ObjectCreator(sb.toString());
        try {
            // The same pattern as flushOnClose: a primitive boolean filled from a Boolean, with a
            // default in getDefaults.
            this.validateOnBorrow = (Boolean) creator14.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("idleRemovalInterval"));
        ConfigMappingContext.ObjectCreator creator15 = context.new ObjectCreator(sb.toString());
        try {
            this.idleRemovalInterval = (Duration) creator15.value(Duration.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("poolingEnabled"));
        ConfigMappingContext.ObjectCreator creator16 = context.new ObjectCreator(sb.toString());
        try {
            this.poolingEnabled = (Boolean) creator16.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("minSize"));
        ConfigMappingContext.ObjectCreator creator17 = context.new ObjectCreator(sb.toString());
        try {
            this.minSize = (Integer) creator17.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        // this property name is fixed and does not go through the naming strategy
        sb.append("telemetry.enabled");
        // The fixed name adds a nested segment, so with prefix "db.jdbc" the key is
        // "db.jdbc.telemetry.enabled", the same form listed in getNames.
        ConfigMappingContext.ObjectCreator creator18 = context.new ObjectCreator(sb.toString());
        try {
            // Kept as an Optional Boolean, which allows three states: true, false or not set.
            this.telemetry = (Optional) creator18.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("extendedLeakReport"));
        ConfigMappingContext.ObjectCreator creator19 = context.new ObjectCreator(sb.toString());
        try {
            this.extendedLeakReport = (Boolean) creator19.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("acquisitionTimeout"));
        ConfigMappingContext.ObjectCreator creator20 = context.new ObjectCreator(sb.toString());
        try {
            // Read with optionalValue even though getDefaults gives "acquisition-timeout" a
            // default, so when unset it still arrives as a present Optional holding the default.
            this.acquisitionTimeout = (Optional) creator20.optionalValue(Duration.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // The final reset hands the builder back at its original length, which the caller relies
        // on when it builds names for sibling objects.
        sb.setLength(len);
    }

    /**
     * Accessors that the rest of the program uses to read the settings.
     */
    public Optional/*<Duration>*/ acquisitionTimeout() {
        return this.acquisitionTimeout;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map/*<String, String>*/ additionalJdbcProperties() {
        return this.additionalJdbcProperties;
    }

    public Duration backgroundValidationInterval() {
        return this.backgroundValidationInterval;
    }

    public boolean detectStatementLeaks() {
        return this.detectStatementLeaks;
    }

    public Duration idleRemovalInterval() {
        return this.idleRemovalInterval;
    }

    public OptionalInt initialSize() {
        return this.initialSize;
    }

    public boolean poolingEnabled() {
        return this.poolingEnabled;
    }

    public int minSize() {
        return this.minSize;
    }

    public int maxSize() {
        return this.maxSize;
    }

    public boolean flushOnClose() {
        return this.flushOnClose;
    }

    public Optional/*<AgroalConnectionFactoryConfiguration.TransactionIsolation>*/ transactionIsolationLevel() {
        return this.transactionIsolationLevel;
    }

    public Optional/*<Duration>*/ leakDetectionInterval() {
        return this.leakDetectionInterval;
    }

    public Optional/*<Duration>*/ foregroundValidationInterval() {
        return this.foregroundValidationInterval;
    }

    public Optional/*<String>*/ validationQuerySql() {
        return this.validationQuerySql;
    }

    public boolean validateOnBorrow() {
        return this.validateOnBorrow;
    }

    public Optional/*<AgroalConnectionPoolConfiguration.TransactionRequirement>*/ transactionRequirement() {
        return this.transactionRequirement;
    }

    public Optional/*<String>*/ newConnectionSql() {
        return this.newConnectionSql;
    }

    public Optional/*<Duration>*/ maxLifetime() {
        return this.maxLifetime;
    }

    public Optional/*<String>*/ url() {
        return this.url;
    }

    public boolean extendedLeakReport() {
        return this.extendedLeakReport;
    }

    public Optional/*<Boolean>*/ telemetry() {
        return this.telemetry;
    }

    @Override
    public boolean equals(final Object o) {
        // The identity check skips the 21 comparisons when an object is compared with itself.
        if (this == o) return true;
        // The check uses getClass, not instanceof, so an instance of a subclass never equals an
        // instance of this class, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        DataSourceJdbcRuntimeConfig$$CMImpl other = (DataSourceJdbcRuntimeConfig$$CMImpl) o;
        // Reference values go through Objects.equals, which is null-safe, so two instances built
        // by the no-argument constructor compare equal. Primitives use ==. Optional, Duration and
        // Map compare by content.
        return Objects.equals(transactionRequirement(), other.transactionRequirement()) && flushOnClose() == other.flushOnClose() && Objects.equals(initialSize(), other.initialSize()) && detectStatementLeaks() == other.detectStatementLeaks() && maxSize() == other.maxSize() && Objects.equals(foregroundValidationInterval(), other.foregroundValidationInterval()) && Objects.equals(backgroundValidationInterval(), other.backgroundValidationInterval()) && Objects.equals(additionalJdbcProperties(), other.additionalJdbcProperties()) && Objects.equals(url(), other.url()) && Objects.equals(maxLifetime(), other.maxLifetime()) && Objects.equals(newConnectionSql(), other.newConnectionSql()) && Objects.equals(transactionIsolationLevel(), other.transactionIsolationLevel()) && Objects.equals(leakDetectionInterval(), other.leakDetectionInterval()) && Objects.equals(validationQuerySql(), other.validationQuerySql()) && validateOnBorrow() == other.validateOnBorrow() && Objects.equals(idleRemovalInterval(), other.idleRemovalInterval()) && poolingEnabled() == other.poolingEnabled() && minSize() == other.minSize() && Objects.equals(telemetry(), other.telemetry()) && extendedLeakReport() == other.extendedLeakReport() && Objects.equals(acquisitionTimeout(), other.acquisitionTimeout());
    }

    @Override
    public int hashCode() {
        // Hashes the same 21 values that equals compares, so equal objects get equal hash codes.
        // Primitive fields are boxed by Objects.hash, and a null field contributes a fixed value
        // instead of failing.
        return Objects.hash(transactionRequirement, flushOnClose, initialSize, detectStatementLeaks, maxSize, foregroundValidationInterval, backgroundValidationInterval, additionalJdbcProperties, url, maxLifetime, newConnectionSql, transactionIsolationLevel, leakDetectionInterval, validationQuerySql, validateOnBorrow, idleRemovalInterval, poolingEnabled, minSize, telemetry, extendedLeakReport, acquisitionTimeout);
    }

    /**
     * Returns a new map on each call, keyed by the configuration interface's qualified name. It
     * lists the property names this object accepts, which lets a caller tell a known key from an
     * unknown one.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> map = new HashMap<>();
        Map<String, Set<String>> classMap = new HashMap<>();
        Set<String> memberSet;
        memberSet = new HashSet<String>();
        memberSet.add("extended-leak-report");
        // The one name with a nested dot, matching the fixed key built in the constructor instead
        // of one from the naming strategy.
        memberSet.add("telemetry.enabled");
        memberSet.add("background-validation-interval");
        memberSet.add("pooling-enabled");
        memberSet.add("transaction-requirement");
        memberSet.add("validate-on-borrow");
        memberSet.add("acquisition-timeout");
        memberSet.add("url");
        memberSet.add("idle-removal-interval");
        memberSet.add("min-size");
        memberSet.add("leak-detection-interval");
        memberSet.add("max-lifetime");
        memberSet.add("foreground-validation-interval");
        // The trailing ".*" covers any key under this prefix, so entries of the additional JDBC
        // properties map are accepted whatever their names.
        memberSet.add("additional-jdbc-properties.*");
        memberSet.add("detect-statement-leaks");
        memberSet.add("max-size");
        memberSet.add("new-connection-sql");
        memberSet.add("transaction-isolation-level");
        memberSet.add("flush-on-close");
        memberSet.add("initial-size");
        memberSet.add("validation-query-sql");
        classMap.put("", memberSet);
        // Only one interface entry is returned, so the names apply to this configuration type
        // only.
        map.put("io.quarkus.agroal.runtime.DataSourceJdbcRuntimeConfig", classMap);
        return map;
    }

    /**
     * Default values in text form, keyed by dashed name and converted like configured values. Each
     * plain field read with value has an entry, so those reads still get a value when nothing is
     * set. Settings that may be absent have none, except acquisition-timeout.
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> map = new HashMap<>();
        map.put("extended-leak-report", "false");
        map.put("background-validation-interval", "2M");
        map.put("pooling-enabled", "true");
        map.put("validate-on-borrow", "false");
        // This makes acquisitionTimeout an Optional that holds a value by default; it is empty
        // only if the setting can somehow be cleared.
        map.put("acquisition-timeout", "5S");
        map.put("idle-removal-interval", "5M");
        // With min-size 0 and max-size 20, a pool left unconfigured may hold no connections and at
        // most twenty.
        map.put("min-size", "0");
        // Statement leak detection is on unless configured off, while the extended leak report
        // defaults to off.
        map.put("detect-statement-leaks", "true");
        map.put("max-size", "20");
        map.put("flush-on-close", "false");
        // The map is new on each call, so a caller may change it without affecting later calls.
        return map;
    }
}
