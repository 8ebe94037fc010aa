/*
 * Binds the configuration of every JDBC data source into one map from data-source name to a named
 * group object, and exposes that map through the mapping interface. The constructor reads from a
 * ConfigMappingContext whose shared name builder holds the current property path; it records the
 * builder's length on entry and restores it on exit so callers see their prefix unchanged. Any
 * failure while building the map is passed to the context instead of being thrown. The static
 * getNames and getDefaults tables list the property-name patterns each mapped type accepts and the
 * string defaults that fill unset properties.
 */
package io.quarkus.agroal.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DataSourcesJdbcRuntimeConfig$$CMImpl implements ConfigMappingObject,
        DataSourcesJdbcRuntimeConfig
{

    /**
     * Raw map from data-source name to its named group; it stays null when building the map fails
     * and the problem is only reported.
     */
    private Map dataSources;

    public DataSourcesJdbcRuntimeConfig$$CMImpl()
    {
    }

    /**
     * Builds the map at the builder's current path, so each data-source name becomes the first
     * path segment, as in "users.jdbc.url" for a source named users.
     */
    public DataSourcesJdbcRuntimeConfig$$CMImpl( final ConfigMappingContext mc )
    {
        final StringBuilder sb0;
        final int len0 = (sb0 = mc.getNameBuilder()).length();
        // Sets the rules later lookups in this context use: kebab-case property names, and getter
        // names taken as written rather than stripped of a get or is prefix.
        mc.applyNamingStrategy( ConfigMapping.NamingStrategy.KEBAB_CASE );
        mc.applyBeanStyleGetters( false );
        // property name
        mc.propertyName();
        // Nothing is appended to the builder before this point, so the map is anchored at the path
        // the caller left in the builder.
        final ConfigMappingContext.ObjectCreator oc0 = mc.new ObjectCreator( sb0.toString() );
        // map "dataSources": one DataSourceJdbcOuterNamedRuntimeConfig group per data-source name
        try
        {
            // unnamed key "<default>"
            this.dataSources = (Map) oc0.map(
                String.class, null, "<default>", null, DataSourcesJdbcRuntimeConfig.DataSourceJdbcOuterNamedRuntimeConfig.class
            ).lazyGroup( DataSourcesJdbcRuntimeConfig.DataSourceJdbcOuterNamedRuntimeConfig.class ).get();
        } catch (RuntimeException e) {
            // Reporting rather than rethrowing lets the context gather this problem with others
            // found elsewhere in the mapping; the field is left unset.
            mc.reportProblem(e);
        }

        // Truncates back to the length seen on entry so the builder is restored for whatever the
        // caller maps next.
        sb0.setLength(len0);
    }

    public Map dataSources()
    {
        return this.dataSources;
    }

    @Override()
    public boolean equals(
        final Object other0
    )
    {
        if (this == other0)
        {
            return true;
        }

        // Uses an exact class match, so an instance of a subclass never equals an instance of this
        // class.
        if (other0 == null || getClass() != other0.getClass())
        {
            return false;
        }

        final DataSourcesJdbcRuntimeConfig$$CMImpl other = (DataSourcesJdbcRuntimeConfig$$CMImpl)other0;

        // Equality is decided by the map alone, since it is the only state this object holds; two
        // maps with the same entries make the objects equal.
        return Objects.equals( dataSources(), other.dataSources() );
    }

    @Override()
    public int hashCode()
    {
        // Hashes the same single field that equals compares, keeping equal objects on equal hash
        // codes.
        return Objects.hash( this.dataSources );
    }

    /**
     * Returns, for each mapped type name, a map from a path prefix to the property-name patterns
     * valid under it; "*" stands for one data-source name segment, and a trailing ".*" accepts any
     * key under additional-jdbc-properties.
     */
    public static Map<String, Map<String, Set<String>>> getNames()
    {
        final Map m000 = new HashMap();
        final Map m001 = new HashMap();
        final Set s001 = new HashSet();
        // Twenty-one names without a name segment, the form used by the entry the map stores under
        // the unnamed key "<default>".
        s001.add( "jdbc.new-connection-sql" );
        s001.add( "jdbc.background-validation-interval" );
        s001.add( "jdbc.leak-detection-interval" );
        s001.add( "jdbc.pooling-enabled" );
        s001.add( "jdbc.max-lifetime" );
        s001.add( "jdbc.transaction-isolation-level" );
        s001.add( "jdbc.initial-size" );
        s001.add( "jdbc.max-size" );
        s001.add( "jdbc.url" );
        s001.add( "jdbc.telemetry.enabled" );
        s001.add( "jdbc.extended-leak-report" );
        s001.add( "jdbc.detect-statement-leaks" );
        s001.add( "jdbc.acquisition-timeout" );
        s001.add( "jdbc.flush-on-close" );
        s001.add( "jdbc.foreground-validation-interval" );
        s001.add( "jdbc.transaction-requirement" );
        s001.add( "jdbc.idle-removal-interval" );
        s001.add( "jdbc.validate-on-borrow" );
        s001.add( "jdbc.min-size" );
        s001.add( "jdbc.additional-jdbc-properties.*" );
        s001.add( "jdbc.validation-query-sql" );
        m001.put( "jdbc", s001 );
        // The same twenty-one names with a leading "*", so "users.jdbc.url" matches "*.jdbc.url".
        final Set s002 = new HashSet();
        s002.add( "*.jdbc.transaction-requirement" );
        s002.add( "*.jdbc.flush-on-close" );
        s002.add( "*.jdbc.foreground-validation-interval" );
        s002.add( "*.jdbc.idle-removal-interval" );
        s002.add( "*.jdbc.acquisition-timeout" );
        s002.add( "*.jdbc.validate-on-borrow" );
        s002.add( "*.jdbc.detect-statement-leaks" );
        s002.add( "*.jdbc.url" );
        s002.add( "*.jdbc.new-connection-sql" );
        s002.add( "*.jdbc.max-size" );
        s002.add( "*.jdbc.max-lifetime" );
        s002.add( "*.jdbc.validation-query-sql" );
        s002.add( "*.jdbc.extended-leak-report" );
        s002.add( "*.jdbc.background-validation-interval" );
        s002.add( "*.jdbc.initial-size" );
        s002.add( "*.jdbc.transaction-isolation-level" );
        s002.add( "*.jdbc.min-size" );
        s002.add( "*.jdbc.pooling-enabled" );
        s002.add( "*.jdbc.leak-detection-interval" );
        s002.add( "*.jdbc.additional-jdbc-properties.*" );
        s002.add( "*.jdbc.telemetry.enabled" );
        m001.put( "*.jdbc", s002 );
        m000.put( "io.quarkus.agroal.runtime.DataSourceJdbcRuntimeConfig", m001 );
        final Map m002 = new HashMap();
        // At the root prefix "" both forms are accepted, giving forty-two patterns in all:
        // twenty-one plain and twenty-one with the "*" segment.
        final Set s004 = new HashSet();
        s004.add( "jdbc.new-connection-sql" );
        s004.add( "jdbc.background-validation-interval" );
        s004.add( "jdbc.leak-detection-interval" );
        s004.add( "*.jdbc.flush-on-close" );
        s004.add( "jdbc.pooling-enabled" );
        s004.add( "*.jdbc.foreground-validation-interval" );
        s004.add( "jdbc.max-lifetime" );
        s004.add( "*.jdbc.validate-on-borrow" );
        s004.add( "*.jdbc.detect-statement-leaks" );
        s004.add( "*.jdbc.url" );
        s004.add( "*.jdbc.new-connection-sql" );
        s004.add( "jdbc.initial-size" );
        s004.add( "*.jdbc.max-size" );
        s004.add( "*.jdbc.validation-query-sql" );
        s004.add( "jdbc.url" );
        s004.add( "jdbc.telemetry.enabled" );
        s004.add( "jdbc.acquisition-timeout" );
        s004.add( "jdbc.flush-on-close" );
        s004.add( "*.jdbc.extended-leak-report" );
        s004.add( "jdbc.foreground-validation-interval" );
        s004.add( "jdbc.idle-removal-interval" );
        s004.add( "*.jdbc.initial-size" );
        s004.add( "*.jdbc.transaction-isolation-level" );
        s004.add( "*.jdbc.min-size" );
        s004.add( "*.jdbc.telemetry.enabled" );
        s004.add( "*.jdbc.transaction-requirement" );
        s004.add( "*.jdbc.idle-removal-interval" );
        s004.add( "*.jdbc.acquisition-timeout" );
        s004.add( "jdbc.transaction-isolation-level" );
        s004.add( "*.jdbc.max-lifetime" );
        s004.add( "jdbc.max-size" );
        s004.add( "jdbc.extended-leak-report" );
        s004.add( "jdbc.detect-statement-leaks" );
        s004.add( "jdbc.transaction-requirement" );
        s004.add( "jdbc.validate-on-borrow" );
        s004.add( "*.jdbc.background-validation-interval" );
        s004.add( "jdbc.min-size" );
        s004.add( "*.jdbc.pooling-enabled" );
        s004.add( "*.jdbc.leak-detection-interval" );
        s004.add( "jdbc.additional-jdbc-properties.*" );
        s004.add( "*.jdbc.additional-jdbc-properties.*" );
        s004.add( "jdbc.validation-query-sql" );
        m002.put( "", s004 );
        m000.put( "io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", m002 );
        // For the named group type, prefix "" carries the plain names and prefix "*" the named
        // ones.
        final Map m003 = new HashMap();
        final Set s007 = new HashSet();
        s007.add( "jdbc.new-connection-sql" );
        s007.add( "jdbc.background-validation-interval" );
        s007.add( "jdbc.leak-detection-interval" );
        s007.add( "jdbc.pooling-enabled" );
        s007.add( "jdbc.max-lifetime" );
        s007.add( "jdbc.transaction-isolation-level" );
        s007.add( "jdbc.initial-size" );
        s007.add( "jdbc.max-size" );
        s007.add( "jdbc.url" );
        s007.add( "jdbc.telemetry.enabled" );
        s007.add( "jdbc.extended-leak-report" );
        s007.add( "jdbc.detect-statement-leaks" );
        s007.add( "jdbc.acquisition-timeout" );
        s007.add( "jdbc.flush-on-close" );
        s007.add( "jdbc.foreground-validation-interval" );
        s007.add( "jdbc.transaction-requirement" );
        s007.add( "jdbc.idle-removal-interval" );
        s007.add( "jdbc.validate-on-borrow" );
        s007.add( "jdbc.min-size" );
        s007.add( "jdbc.additional-jdbc-properties.*" );
        s007.add( "jdbc.validation-query-sql" );
        m003.put( "", s007 );
        final Set s008 = new HashSet();
        s008.add( "*.jdbc.transaction-requirement" );
        s008.add( "*.jdbc.flush-on-close" );
        s008.add( "*.jdbc.foreground-validation-interval" );
        s008.add( "*.jdbc.idle-removal-interval" );
        s008.add( "*.jdbc.acquisition-timeout" );
        s008.add( "*.jdbc.validate-on-borrow" );
        s008.add( "*.jdbc.detect-statement-leaks" );
        s008.add( "*.jdbc.url" );
        s008.add( "*.jdbc.new-connection-sql" );
        s008.add( "*.jdbc.max-size" );
        s008.add( "*.jdbc.max-lifetime" );
        s008.add( "*.jdbc.validation-query-sql" );
        s008.add( "*.jdbc.extended-leak-report" );
        s008.add( "*.jdbc.background-validation-interval" );
        s008.add( "*.jdbc.initial-size" );
        s008.add( "*.jdbc.transaction-isolation-level" );
        s008.add( "*.jdbc.min-size" );
        s008.add( "*.jdbc.pooling-enabled" );
        s008.add( "*.jdbc.leak-detection-interval" );
        s008.add( "*.jdbc.additional-jdbc-properties.*" );
        s008.add( "*.jdbc.telemetry.enabled" );
        m003.put( "*", s008 );
        m000.put( "io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig", m003 );
        return m000;
    }

    /**
     * Defaults keyed by the same patterns that getNames lists, with values kept as config strings;
     * each of the ten defaulted properties appears once plainly and once under "*", making twenty
     * entries in all.
     */
    public static Map<String, String> getDefaults()
    {
        final Map m000 = new HashMap();
        // Properties such as url, max-lifetime and new-connection-sql have no entry, so they stay
        // unset unless a config source supplies them.
        m000.put( "jdbc.background-validation-interval", "2M" );
        m000.put( "*.jdbc.flush-on-close", "false" );
        m000.put( "jdbc.pooling-enabled", "true" );
        m000.put( "*.jdbc.validate-on-borrow", "false" );
        m000.put( "*.jdbc.detect-statement-leaks", "true" );
        m000.put( "*.jdbc.max-size", "20" );
        m000.put( "jdbc.acquisition-timeout", "5S" );
        m000.put( "jdbc.flush-on-close", "false" );
        m000.put( "*.jdbc.extended-leak-report", "false" );
        m000.put( "jdbc.idle-removal-interval", "5M" );
        m000.put( "*.jdbc.min-size", "0" );
        m000.put( "*.jdbc.idle-removal-interval", "5M" );
        m000.put( "*.jdbc.acquisition-timeout", "5S" );
        m000.put( "jdbc.max-size", "20" );
        m000.put( "jdbc.extended-leak-report", "false" );
        m000.put( "jdbc.detect-statement-leaks", "true" );
        m000.put( "jdbc.validate-on-borrow", "false" );
        m000.put( "*.jdbc.background-validation-interval", "2M" );
        m000.put( "jdbc.min-size", "0" );
        m000.put( "*.jdbc.pooling-enabled", "true" );
        return m000;
    }

}
