/*
 * Builds a lazy proxy for SourceEntity. Every public getter and setter, the Object methods, the
 * HibernateProxy methods and the $$_hibernate_ read and write methods become calls to the nested
 * InterceptorDispatcher. Each call passes this proxy, a Method handle cached once in the static
 * block, the call's arguments, a stub value and the interceptor held in $$_hibernate_interceptor.
 * Results are whatever that interceptor returns. Until $$_hibernate_set_interceptor installs one,
 * the dispatcher has only the stub value to go on. ManagedEntity and dirty-tracking methods call
 * the superclass directly instead, and lookup or dispatch failures are rethrown unchecked through
 * rethrow.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;

/**
 * Extends SourceEntity so it can be used wherever one is expected, and implements
 * ProxyConfiguration so whoever creates it can install the interceptor through
 * $$_hibernate_set_interceptor.
 */
public class SourceEntityHibernateProxy
        extends SourceEntity
        implements HibernateProxy, ProxyConfiguration {

    /**
     * The handles are resolved once per class load and passed to the dispatcher so the interceptor
     * can tell which call it is serving. Each field pairs with its overriding method, for example
     * readNameMethod with $$_hibernate_read_name.
     */
    private static final Method readNameMethod;
    private static final Method writeSchemaMethod;
    private static final Method setConfigMethod;
    private static final Method writeVaultsMethod;
    private static final Method writeDescriptionMethod;
    private static final Method hashCodeMethod;
    private static final Method writeTypeMethod;
    private static final Method readIdMethod;
    private static final Method toStringMethod;
    private static final Method setVaultsMethod;
    private static final Method readTypeMethod;
    private static final Method writeNameMethod;
    private static final Method getIdMethod;
    private static final Method getTypeMethod;
    private static final Method writeReplaceMethod;
    private static final Method getVaultsMethod;
    private static final Method readDescriptionMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method setDescriptionMethod;
    private static final Method getDescriptionMethod;
    private static final Method readVaultsMethod;
    private static final Method getNameMethod;
    private static final Method equalsMethod;
    private static final Method cloneMethod;
    private static final Method setSchemaMethod;
    private static final Method getConfigMethod;
    private static final Method getSchemaMethod;
    private static final Method setIdMethod;
    private static final Method setTypeMethod;
    private static final Method writeIdMethod;
    private static final Method writeConfigMethod;
    private static final Method readSchemaMethod;
    private static final Method setNameMethod;
    private static final Method readConfigMethod;

    static {
        try {
            // Every lookup here except clone uses getMethod, which finds only public members. So
            // each accessor and each $$_hibernate_ read or write method named below must be public
            // on SourceEntity or a supertype, or NoSuchMethodException is thrown.
            readNameMethod = SourceEntity.class.getMethod("$$_hibernate_read_name");
            writeSchemaMethod = SourceEntity.class.getMethod("$$_hibernate_write_schema", String.class);
            setConfigMethod = SourceEntity.class.getMethod("setConfig", Map.class);
            writeVaultsMethod = SourceEntity.class.getMethod("$$_hibernate_write_vaults", Set.class);
            writeDescriptionMethod = SourceEntity.class.getMethod("$$_hibernate_write_description", String.class);
            // hashCode, toString and equals are looked up on Object, not SourceEntity, so the
            // handle is the same whether or not SourceEntity overrides them.
            hashCodeMethod = Object.class.getMethod("hashCode");
            writeTypeMethod = SourceEntity.class.getMethod("$$_hibernate_write_type", String.class);
            readIdMethod = SourceEntity.class.getMethod("$$_hibernate_read_id");
            toStringMethod = Object.class.getMethod("toString");
            setVaultsMethod = SourceEntity.class.getMethod("setVaults", Set.class);
            readTypeMethod = SourceEntity.class.getMethod("$$_hibernate_read_type");
            writeNameMethod = SourceEntity.class.getMethod("$$_hibernate_write_name", String.class);
            getIdMethod = SourceEntity.class.getMethod("getId");
            getTypeMethod = SourceEntity.class.getMethod("getType");
            // writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface,
            // since they have no SourceEntity counterpart.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getVaultsMethod = SourceEntity.class.getMethod("getVaults");
            readDescriptionMethod = SourceEntity.class.getMethod("$$_hibernate_read_description");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            setDescriptionMethod = SourceEntity.class.getMethod("setDescription", String.class);
            getDescriptionMethod = SourceEntity.class.getMethod("getDescription");
            readVaultsMethod = SourceEntity.class.getMethod("$$_hibernate_read_vaults");
            getNameMethod = SourceEntity.class.getMethod("getName");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            // getDeclaredMethod is needed here because Object.clone is protected, and getMethod
            // would not return it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setSchemaMethod = SourceEntity.class.getMethod("setSchema", String.class);
            getConfigMethod = SourceEntity.class.getMethod("getConfig");
            getSchemaMethod = SourceEntity.class.getMethod("getSchema");
            setIdMethod = SourceEntity.class.getMethod("setId", Long.class);
            setTypeMethod = SourceEntity.class.getMethod("setType", String.class);
            writeIdMethod = SourceEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            writeConfigMethod = SourceEntity.class.getMethod("$$_hibernate_write_config", Map.class);
            readSchemaMethod = SourceEntity.class.getMethod("$$_hibernate_read_schema");
            setNameMethod = SourceEntity.class.getMethod("setName", String.class);
            readConfigMethod = SourceEntity.class.getMethod("$$_hibernate_read_config");
        } catch (Throwable thrown) {
            // A lookup failure escapes the static block. The JVM wraps a non-Error exception from
            // a class initializer in ExceptionInInitializerError, so the proxy class then fails to
            // initialize and no instance can be made.
            throw rethrow(thrown);
        }
    }

    /**
     * Set only by $$_hibernate_set_interceptor and read on every dispatched call. Until it is set,
     * the dispatcher is handed null along with the stub value of that call.
     */
    private Interceptor $$_hibernate_interceptor;

    @Override
    public int hashCode() {
        // The stub is 0 rather than null because the result is cast to Integer and unboxed to int.
        // A null result would throw NullPointerException at this line.
        return ((Integer) InterceptorDispatcher.intercept(
                this,
                hashCodeMethod,
                new Object[0],
                0,
                this.$$_hibernate_interceptor));
    }

    @Override
    public boolean equals(Object other) {
        // The stub is false for the same reason: the Boolean result is unboxed to boolean, so null
        // would fail.
        return ((Boolean) InterceptorDispatcher.intercept(
                this,
                equalsMethod,
                new Object[] { other },
                false,
                this.$$_hibernate_interceptor));
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // The copy, if one is made, is whatever the interceptor returns, not a field-by-field
        // clone of this proxy object.
        return (InterceptorDispatcher.intercept(
                this,
                cloneMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public String toString() {
        return ((String) InterceptorDispatcher.intercept(
                this,
                toStringMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public Long getId() {
        // Reference-typed getters can use a null stub, since no unboxing follows the cast to Long.
        return ((Long) InterceptorDispatcher.intercept(
                this,
                getIdMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public void setId(Long id) {
        // Setters wrap their one argument in a one-element array matching the parameter list of
        // setIdMethod. The interceptor's return value is discarded.
        InterceptorDispatcher.intercept(
                this,
                setIdMethod,
                new Object[] { id },
                null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public String getName() {
        return ((String) InterceptorDispatcher.intercept(
                this,
                getNameMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public void setName(String name) {
        InterceptorDispatcher.intercept(
                this,
                setNameMethod,
                new Object[] { name },
                null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public String getDescription() {
        return ((String) InterceptorDispatcher.intercept(
                this,
                getDescriptionMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public void setDescription(String description) {
        InterceptorDispatcher.intercept(
                this,
                setDescriptionMethod,
                new Object[] { description },
                null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public String getType() {
        return ((String) InterceptorDispatcher.intercept(
                this,
                getTypeMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public void setType(String type) {
        InterceptorDispatcher.intercept(
                this,
                setTypeMethod,
                new Object[] { type },
                null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public String getSchema() {
        return ((String) InterceptorDispatcher.intercept(
                this,
                getSchemaMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public void setSchema(String schema) {
        InterceptorDispatcher.intercept(
                this,
                setSchemaMethod,
                new Object[] { schema },
                null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public Set<VaultEntity> getVaults() {
        // The cast checks only that the result is a Set. Element types are erased and go unchecked
        // here, so an element of another type would surface only where it is used.
        return ((Set) InterceptorDispatcher.intercept(
                this,
                getVaultsMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public void setVaults(Set<VaultEntity> vaults) {
        InterceptorDispatcher.intercept(
                this,
                setVaultsMethod,
                new Object[] { vaults },
                null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public Map<String, Object> getConfig() {
        // As with getVaults, only the Map type is checked at runtime; keys and values are not.
        return ((Map) InterceptorDispatcher.intercept(
                this,
                getConfigMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public void setConfig(Map<String, Object> config) {
        InterceptorDispatcher.intercept(
                this,
                setConfigMethod,
                new Object[] { config },
                null,
                this.$$_hibernate_interceptor);
    }

    /**
     * From here through $$_hibernate_removeDirtyFields, each method calls super rather than the
     * dispatcher. These methods run the inherited code on this proxy object itself and are never
     * forwarded to the interceptor.
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    /**
     * Returns the inherited PersistentAttributeInterceptor, which is a separate object from the
     * ProxyConfiguration interceptor stored in $$_hibernate_interceptor.
     */
    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    // Throws any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never throws ClassCastException. Callers
        // write throw rethrow(x), letting T be inferred as RuntimeException and giving the
        // compiler a throw statement that ends the path.
        throw (T) thrown;
    }

    /**
     * The field read and write methods are routed too, so a caller reaching the id through
     * $$_hibernate_read_id is handled the same way as one using getId.
     */
    @Override
    public Long $$_hibernate_read_id() {
        return ((Long) InterceptorDispatcher.intercept(
                this,
                readIdMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public void $$_hibernate_write_id(Long id) {
        InterceptorDispatcher.intercept(
                this,
                writeIdMethod,
                new Object[] { id },
                null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public Object writeReplace() {
        // The interceptor's result is what Java serialization writes in place of this proxy,
        // because HibernateProxy is Serializable and this is its writeReplace hook.
        return InterceptorDispatcher.intercept(
                this,
                writeReplaceMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        // The lazy initializer is not stored on this proxy; it is obtained from the interceptor on
        // every call.
        return ((LazyInitializer) InterceptorDispatcher.intercept(
                this,
                getHibernateLazyInitializerMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public String $$_hibernate_read_type() {
        return ((String) InterceptorDispatcher.intercept(
                this,
                readTypeMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        // A plain write to a non-volatile field with no synchronization. Install the interceptor
        // before the proxy is handed to other threads. Replacing it later redirects every call
        // made after the write.
        this.$$_hibernate_interceptor = interceptor;
    }

    @Override
    public void $$_hibernate_write_type(String type) {
        InterceptorDispatcher.intercept(
                this,
                writeTypeMethod,
                new Object[] { type },
                null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public String $$_hibernate_read_schema() {
        return ((String) InterceptorDispatcher.intercept(
                this,
                readSchemaMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public String $$_hibernate_read_name() {
        return ((String) InterceptorDispatcher.intercept(
                this,
                readNameMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public void $$_hibernate_write_name(String name) {
        InterceptorDispatcher.intercept(
                this,
                writeNameMethod,
                new Object[] { name },
                null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public String $$_hibernate_read_description() {
        return ((String) InterceptorDispatcher.intercept(
                this,
                readDescriptionMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public Set $$_hibernate_read_vaults() {
        // The raw Set return type matches the raw signature of the overridden
        // $$_hibernate_read_vaults, so no element type is checked.
        return ((Set) InterceptorDispatcher.intercept(
                this,
                readVaultsMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public void $$_hibernate_write_schema(String schema) {
        InterceptorDispatcher.intercept(
                this,
                writeSchemaMethod,
                new Object[] { schema },
                null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_description(String description) {
        InterceptorDispatcher.intercept(
                this,
                writeDescriptionMethod,
                new Object[] { description },
                null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public Map $$_hibernate_read_config() {
        return ((Map) InterceptorDispatcher.intercept(
                this,
                readConfigMethod,
                new Object[0],
                null,
                this.$$_hibernate_interceptor));
    }

    @Override
    public void $$_hibernate_write_vaults(Set vaults) {
        // The vaults argument is placed in the array as given. Whether it is a valid set is left
        // to the interceptor.
        InterceptorDispatcher.intercept(
                this,
                writeVaultsMethod,
                new Object[] { vaults },
                null,
                this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_config(Map config) {
        // As with the other write methods, the interceptor's return value is ignored.
        InterceptorDispatcher.intercept(
                this,
                writeConfigMethod,
                new Object[] { config },
                null,
                this.$$_hibernate_interceptor);
    }

    // Shadows Hibernate's InterceptorDispatcher, whose intercept declares Throwable: the bytecode never had to catch it
    private static final class InterceptorDispatcher {
        /**
         * Forwards all five values unchanged and rethrows whatever the library dispatcher throws
         * without wrapping. An exception from the interceptor therefore reaches the caller of the
         * proxied method with its original type.
         */
        static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
            try {
                // The qualified name is required because this nested class hides the simple name
                // InterceptorDispatcher inside the proxy.
                return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
