/*
 * Binds the settings of one data source: the constructor appends the "jdbc" segment to the
 * context's shared name builder, builds the DataSourceJdbcRuntimeConfig group at that path, and
 * then truncates the builder back to its length on entry. The resulting group is the object's only
 * state, and equals and hashCode are based on it. The static tables list the property names this
 * type accepts, relative to its own prefix, and the defaults that apply to them.
 */
package io.quarkus.agroal.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig$$CMImpl implements ConfigMappingObject,
        DataSourcesJdbcRuntimeConfig.DataSourceJdbcOuterNamedRuntimeConfig
{

    /**
     * The group for this data source's jdbc properties; it is null if building the group failed
     * and the problem was only reported.
     */
    private DataSourceJdbcRuntimeConfig jdbc;

    public DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig$$CMImpl()
    {
    }

    public DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig$$CMImpl( final ConfigMappingContext mc )
    {
        final StringBuilder sb0;
        final int len0 = (sb0 = mc.getNameBuilder()).length();
        // property name
        final Function nf0 = mc.propertyName();
        // The dot is added only when the path is not empty: a builder holding "users" becomes
        // "users.jdbc", while an empty builder becomes just "jdbc" with no leading dot.
        if (!(sb0.length() == 0))
        {
            sb0.append('.');
        }
        sb0.append( (String) nf0.apply( "jdbc" ) );
        final ConfigMappingContext.ObjectCreator oc0 = mc.new ObjectCreator( sb0.toString() );
        // group definition "jdbc"
        try
        {
            // The group is built at the path assembled above, so its properties are looked up
            // under names such as "users.jdbc.max-size".
            this.jdbc = (DataSourceJdbcRuntimeConfig) oc0.group( DataSourceJdbcRuntimeConfig.class ).get();
        } catch (RuntimeException e) {
        // The error is passed to the context rather than thrown, so the mapping of other entries
        // can continue and the field stays unset.
        mc.reportProblem(e);
        }

        // Restores the length recorded on entry, removing ".jdbc" so the caller's builder holds
        // its original prefix again.
        sb0.setLength(len0);
    }

    public DataSourceJdbcRuntimeConfig jdbc()
    {
        return this.jdbc;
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

        // Uses an exact class match, so subclass instances are never treated as equal to this
        // class.
        if (other0 == null || getClass() != other0.getClass())
        {
            return false;
        }

        final DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig$$CMImpl other = (DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig$$CMImpl)other0;

        // Compares the jdbc groups, which are the only state this object holds.
        return Objects.equals( jdbc(), other.jdbc() );
    }

    @Override()
    public int hashCode()
    {
        return Objects.hash( this.jdbc );
    }

    /**
     * Lists the same twenty-one jdbc property names under both the jdbc group type and this type's
     * root prefix "", with no "*" form because the data-source name is already part of the
     * caller's prefix.
     */
    public static Map<String, Map<String, Set<String>>> getNames()
    {
        final Map m000 = new HashMap();
        final Map m001 = new HashMap();
        final Set s001 = new HashSet();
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
        m000.put( "io.quarkus.agroal.runtime.DataSourceJdbcRuntimeConfig", m001 );
        final Map m002 = new HashMap();
        final Set s004 = new HashSet();
        s004.add( "jdbc.new-connection-sql" );
        s004.add( "jdbc.background-validation-interval" );
        s004.add( "jdbc.leak-detection-interval" );
        s004.add( "jdbc.pooling-enabled" );
        s004.add( "jdbc.max-lifetime" );
        s004.add( "jdbc.transaction-isolation-level" );
        s004.add( "jdbc.initial-size" );
        s004.add( "jdbc.max-size" );
        s004.add( "jdbc.url" );
        s004.add( "jdbc.telemetry.enabled" );
        s004.add( "jdbc.extended-leak-report" );
        s004.add( "jdbc.detect-statement-leaks" );
        s004.add( "jdbc.acquisition-timeout" );
        s004.add( "jdbc.flush-on-close" );
        s004.add( "jdbc.foreground-validation-interval" );
        s004.add( "jdbc.transaction-requirement" );
        s004.add( "jdbc.idle-removal-interval" );
        s004.add( "jdbc.validate-on-borrow" );
        s004.add( "jdbc.min-size" );
        s004.add( "jdbc.additional-jdbc-properties.*" );
        s004.add( "jdbc.validation-query-sql" );
        m002.put( "", s004 );
        m000.put( "io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig", m002 );
        return m000;
    }

    /**
     * Ten defaults, with the same values the outer mapping gives the plain form, keyed relative to
     * this object's own prefix.
     */
    public static Map<String, String> getDefaults()
    {
        final Map m000 = new HashMap();
        m000.put( "jdbc.background-validation-interval", "2M" );
        m000.put( "jdbc.pooling-enabled", "true" );
        m000.put( "jdbc.max-size", "20" );
        m000.put( "jdbc.extended-leak-report", "false" );
        m000.put( "jdbc.detect-statement-leaks", "true" );
        m000.put( "jdbc.acquisition-timeout", "5S" );
        m000.put( "jdbc.flush-on-close", "false" );
        m000.put( "jdbc.idle-removal-interval", "5M" );
        m000.put( "jdbc.validate-on-borrow", "false" );
        m000.put( "jdbc.min-size", "0" );
        return m000;
    }

}
