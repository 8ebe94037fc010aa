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

/**
 * Extending the entity lets this object be used anywhere a DestinationEntity is expected.
 * Implementing ProxyConfiguration supplies the hook that receives the interceptor.
 */
public class DestinationEntity$HibernateProxy$v8SWJxSH extends DestinationEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Null until $$_hibernate_set_interceptor runs. Every intercepted method reads this field when
     * it is called, so replacing it redirects all later calls. The field is not volatile and is
     * not guarded by a lock.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each Method constant names the call being forwarded, so one interceptor can tell the calls
     * apart. These constants are final and are assigned exactly once in the static block below;
     * adding an intercepted method means adding a field here and a lookup there.
     */
    private static final Method setDescriptionMethod;
    private static final Method getNameMethod;
    private static final Method hibernateWriteNameMethod;
    private static final Method hibernateReadVaultsMethod;
    private static final Method getDescriptionMethod;
    private static final Method hashCodeMethod;
    private static final Method getSchemaMethod;
    private static final Method getConfigMethod;
    private static final Method toStringMethod;
    private static final Method hibernateReadSchemaMethod;
    private static final Method setIdMethod;
    private static final Method setTypeMethod;
    private static final Method hibernateWriteIdMethod;
    private static final Method hibernateReadConfigMethod;
    private static final Method writeReplaceMethod;
    private static final Method hibernateWriteConfigMethod;
    private static final Method setNameMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method hibernateReadNameMethod;
    private static final Method hibernateWriteSchemaMethod;
    private static final Method hibernateWriteVaultsMethod;
    private static final Method equalsMethod;
    private static final Method hibernateWriteTypeMethod;
    private static final Method cloneMethod;
    private static final Method hibernateWriteDescriptionMethod;
    private static final Method hibernateReadIdMethod;
    private static final Method hibernateReadTypeMethod;
    private static final Method setSchemaMethod;
    private static final Method setVaultsMethod;
    private static final Method getTypeMethod;
    private static final Method getVaultsMethod;
    private static final Method setConfigMethod;
    private static final Method getIdMethod;
    private static final Method hibernateReadDescriptionMethod;

    /**
     * The stub is 0, not null, because the result is unboxed to int. If a null came back, the
     * unboxing would throw a NullPointerException.
     */
    public int hashCode() {
        return (Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    }

    /**
     * The stub is false for the same unboxing reason as hashCode. The other object is passed as
     * the single element of the arguments array.
     */
    public boolean equals(Object other) {
        return (Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { other }, false, $$_hibernate_interceptor);
    }

    /**
     * Still declares CloneNotSupportedException so it can override Object.clone. Any throwable
     * reaches the caller through the dispatcher's rethrow, whether or not it is declared.
     */
    protected Object clone() throws CloneNotSupportedException {
        return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public String toString() {
        return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Every entity getter follows the same pattern: an empty argument array, a null stub, and a
     * cast of the interceptor's result to the declared return type. If the result has another
     * type, the cast throws ClassCastException here.
     */
    public Long getId() {
        return (Long) InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Setters pass their single parameter in a one-element array and discard whatever the
     * interceptor returns.
     */
    public void setId(Long id) {
        InterceptorDispatcher.intercept(this, setIdMethod, new Object[] { id }, null, $$_hibernate_interceptor);
    }

    public String getName() {
        return (String) InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setName(String name) {
        InterceptorDispatcher.intercept(this, setNameMethod, new Object[] { name }, null, $$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String) InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        InterceptorDispatcher.intercept(this, setDescriptionMethod, new Object[] { description }, null, $$_hibernate_interceptor);
    }

    public String getType() {
        return (String) InterceptorDispatcher.intercept(this, getTypeMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setType(String type) {
        InterceptorDispatcher.intercept(this, setTypeMethod, new Object[] { type }, null, $$_hibernate_interceptor);
    }

    public String getSchema() {
        return (String) InterceptorDispatcher.intercept(this, getSchemaMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setSchema(String schema) {
        InterceptorDispatcher.intercept(this, setSchemaMethod, new Object[] { schema }, null, $$_hibernate_interceptor);
    }

    /**
     * The cast is to the raw Set, so the VaultEntity element type is not checked at this point. A
     * wrong element type only shows up when an element is read. getConfig does the same with Map.
     */
    public Set<VaultEntity> getVaults() {
        return (Set) InterceptorDispatcher.intercept(this, getVaultsMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setVaults(Set<VaultEntity> vaults) {
        InterceptorDispatcher.intercept(this, setVaultsMethod, new Object[] { vaults }, null, $$_hibernate_interceptor);
    }

    public Map<String, Object> getConfig() {
        return (Map) InterceptorDispatcher.intercept(this, getConfigMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setConfig(Map<String, Object> config) {
        InterceptorDispatcher.intercept(this, setConfigMethod, new Object[] { config }, null, $$_hibernate_interceptor);
    }

    /**
     * These ManagedEntity members bypass the interceptor and reuse the superclass state, such as
     * the entity entry and the previous and next links. Calls therefore read or change this
     * object's own fields, not anything reached through the interceptor.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
    }

    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    /**
     * This PersistentAttributeInterceptor is a separate object from the
     * ProxyConfiguration.Interceptor in $$_hibernate_interceptor. It is stored and read through
     * the superclass.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * The dirty-tracking and collection-tracking calls also go straight to the superclass. As a
     * result, changes are recorded on this object itself.
     */
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * The per-attribute read and write hooks are intercepted like the public accessors, each with
     * its own Method constant. Both the getter and the read hook for a field reach the
     * interceptor, but under different Method values.
     */
    public Long $$_hibernate_read_id() {
        return (Long) InterceptorDispatcher.intercept(this, hibernateReadIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(Long id) {
        InterceptorDispatcher.intercept(this, hibernateWriteIdMethod, new Object[] { id }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String) InterceptorDispatcher.intercept(this, hibernateReadNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        InterceptorDispatcher.intercept(this, hibernateWriteNameMethod, new Object[] { name }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_description() {
        return (String) InterceptorDispatcher.intercept(this, hibernateReadDescriptionMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        InterceptorDispatcher.intercept(this, hibernateWriteDescriptionMethod, new Object[] { description }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_type() {
        return (String) InterceptorDispatcher.intercept(this, hibernateReadTypeMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_type(String type) {
        InterceptorDispatcher.intercept(this, hibernateWriteTypeMethod, new Object[] { type }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_schema() {
        return (String) InterceptorDispatcher.intercept(this, hibernateReadSchemaMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_schema(String schema) {
        InterceptorDispatcher.intercept(this, hibernateWriteSchemaMethod, new Object[] { schema }, null, $$_hibernate_interceptor);
    }

    /**
     * Raw Set here and raw Map in the config hooks, matching the parameterless signatures looked
     * up in the static block.
     */
    public Set $$_hibernate_read_vaults() {
        return (Set) InterceptorDispatcher.intercept(this, hibernateReadVaultsMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_vaults(Set vaults) {
        InterceptorDispatcher.intercept(this, hibernateWriteVaultsMethod, new Object[] { vaults }, null, $$_hibernate_interceptor);
    }

    public Map $$_hibernate_read_config() {
        return (Map) InterceptorDispatcher.intercept(this, hibernateReadConfigMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_config(Map config) {
        InterceptorDispatcher.intercept(this, hibernateWriteConfigMethod, new Object[] { config }, null, $$_hibernate_interceptor);
    }

    /**
     * Serialization calls writeReplace, so what gets serialized is whatever object the interceptor
     * returns for this call.
     */
    public Object writeReplace() {
        return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Even the lookup of the LazyInitializer goes through the interceptor. Its Method is resolved
     * on HibernateProxy, not on DestinationEntity.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * The only place the field is assigned; this hook comes from ProxyConfiguration.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is unchecked and
        // erased, so the original throwable is thrown as it is. The RuntimeException return type
        // lets callers write "throw rethrow$(...)", so the compiler treats that path as ending
        // there; the method itself never returns normally.
        throw (T) thrown;
    }

    static {
        // Runs once when the class is initialized. A lookup fails with NoSuchMethodException when
        // a name or parameter type no longer matches DestinationEntity, for example if setName
        // came to take another type.
        try {
            setDescriptionMethod = DestinationEntity.class.getMethod("setDescription", String.class);
            getNameMethod = DestinationEntity.class.getMethod("getName");
            hibernateWriteNameMethod = DestinationEntity.class.getMethod("$$_hibernate_write_name", String.class);
            hibernateReadVaultsMethod = DestinationEntity.class.getMethod("$$_hibernate_read_vaults");
            getDescriptionMethod = DestinationEntity.class.getMethod("getDescription");
            // hashCode, toString and equals are resolved on Object, not on the entity, so the
            // interceptor sees the Object versions of these Methods.
            hashCodeMethod = Object.class.getMethod("hashCode");
            getSchemaMethod = DestinationEntity.class.getMethod("getSchema");
            getConfigMethod = DestinationEntity.class.getMethod("getConfig");
            toStringMethod = Object.class.getMethod("toString");
            hibernateReadSchemaMethod = DestinationEntity.class.getMethod("$$_hibernate_read_schema");
            setIdMethod = DestinationEntity.class.getMethod("setId", Long.class);
            setTypeMethod = DestinationEntity.class.getMethod("setType", String.class);
            hibernateWriteIdMethod = DestinationEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            hibernateReadConfigMethod = DestinationEntity.class.getMethod("$$_hibernate_read_config");
            // writeReplace and getHibernateLazyInitializer are declared on HibernateProxy, so they
            // are looked up there.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            hibernateWriteConfigMethod = DestinationEntity.class.getMethod("$$_hibernate_write_config", Map.class);
            setNameMethod = DestinationEntity.class.getMethod("setName", String.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            hibernateReadNameMethod = DestinationEntity.class.getMethod("$$_hibernate_read_name");
            hibernateWriteSchemaMethod = DestinationEntity.class.getMethod("$$_hibernate_write_schema", String.class);
            hibernateWriteVaultsMethod = DestinationEntity.class.getMethod("$$_hibernate_write_vaults", Set.class);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            hibernateWriteTypeMethod = DestinationEntity.class.getMethod("$$_hibernate_write_type", String.class);
            // clone is protected on Object, and getMethod only finds public methods, so
            // getDeclaredMethod is the lookup that can succeed here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hibernateWriteDescriptionMethod = DestinationEntity.class.getMethod("$$_hibernate_write_description", String.class);
            hibernateReadIdMethod = DestinationEntity.class.getMethod("$$_hibernate_read_id");
            hibernateReadTypeMethod = DestinationEntity.class.getMethod("$$_hibernate_read_type");
            setSchemaMethod = DestinationEntity.class.getMethod("setSchema", String.class);
            setVaultsMethod = DestinationEntity.class.getMethod("setVaults", Set.class);
            getTypeMethod = DestinationEntity.class.getMethod("getType");
            getVaultsMethod = DestinationEntity.class.getMethod("getVaults");
            setConfigMethod = DestinationEntity.class.getMethod("setConfig", Map.class);
            getIdMethod = DestinationEntity.class.getMethod("getId");
            hibernateReadDescriptionMethod = DestinationEntity.class.getMethod("$$_hibernate_read_description");
        } catch (Throwable thrown) {
            // The lookup failure escapes the static initializer. The JVM then wraps any non-Error
            // throwable in ExceptionInInitializerError, and the class becomes unusable.
            throw rethrow$(thrown);
        }
    }

    // Shadows Hibernate's InterceptorDispatcher, whose intercept declares Throwable: the bytecode never had to catch it
    private static final class InterceptorDispatcher {
        /**
         * Offers the same signature as Hibernate's dispatcher, but with no throws clause, so the
         * accessors above need no try/catch. Each call allocates one argument array, even for
         * calls with no arguments.
         */
        static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
            try {
                // The proxy, Method, arguments, stub and current interceptor are passed along
                // unchanged. What is done with a null interceptor or with the stub is decided
                // inside Hibernate, not here.
                return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
            } catch (Throwable thrown) {
                // A checked exception thrown by the interceptor reaches the caller as the same
                // object, without being wrapped.
                throw rethrow$(thrown);
            }
        }
    }
}
