/*
 * Stands in for a VaultEntity whose state may not be loaded yet. Every entity accessor, every
 * per-field read and write hook, and equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer pass a Method handle, their arguments and a stub value to the
 * interceptor in $$_hibernate_interceptor, which decides what runs and what comes back. The Method
 * handles are resolved once in the static initializer, so each call only builds an argument array.
 * The interceptor is installed by $$_hibernate_set_interceptor, while the enhancement bookkeeping
 * methods work on this proxy's own inherited state through super. Checked exceptions from lookup
 * or interception reach callers unwrapped through sneakyThrow.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Map;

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
 * Lazy-loading proxy for {@link VaultEntity}; entity accessors are routed through the proxy interceptor,
 * while the enhancement bookkeeping methods go straight to the superclass.
 */
public class VaultEntity$HibernateProxy$qrGg10f8 extends VaultEntity implements HibernateProxy,
        ProxyConfiguration {

    /**
     * The only per-instance state the proxy adds: written solely by $$_hibernate_set_interceptor
     * and handed to every intercepted call, so it is null until that setter runs.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Resolved once in the static block and never reassigned; the interceptor receives one of
     * these handles to tell which call is being made.
     */
    private static final Method hashCodeMethod;
    private static final Method writeNameMethod;
    private static final Method setDescriptionMethod;
    private static final Method writeDescriptionMethod;
    private static final Method toStringMethod;
    private static final Method getItemsMethod;
    private static final Method writePlaintextMethod;
    private static final Method writeReplaceMethod;
    private static final Method setIdMethod;
    private static final Method setNameMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method writeIdMethod;
    private static final Method writeItemsMethod;
    private static final Method equalsMethod;
    private static final Method readNameMethod;
    private static final Method readPlaintextMethod;
    private static final Method readItemsMethod;
    private static final Method cloneMethod;
    private static final Method readIdMethod;
    private static final Method setPlaintextMethod;
    private static final Method isPlaintextMethod;
    private static final Method getDescriptionMethod;
    private static final Method setItemsMethod;
    private static final Method readDescriptionMethod;
    private static final Method getIdMethod;
    private static final Method getNameMethod;

    @Override
    public int hashCode() {
        // The stub value 0 is the int default; because the result is cast to Integer and unboxed,
        // a null coming back from the interceptor would throw NullPointerException here.
        return (Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * These bookkeeping overrides bypass the interceptor and call VaultEntity's own versions on
     * this proxy instance, so entry links, tracker flags and dirty-attribute state are read and
     * written on the proxy object itself.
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

    public Long $$_hibernate_read_id() {
        // The field hooks are intercepted like the public accessors; their handles are looked up
        // on VaultEntity, so the interceptor receives VaultEntity's method, not this override.
        return (Long) InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(Long id) {
        InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String) InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_description() {
        return (String) InterceptorDispatcher.intercept(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        InterceptorDispatcher.intercept(this, writeDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_plaintext() {
        // A primitive return, so the stub is false, and a null result would fail on unboxing just
        // as in hashCode.
        return (Boolean) InterceptorDispatcher.intercept(this, readPlaintextMethod, new Object[0], false, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_plaintext(boolean plaintext) {
        // The boolean argument is boxed into the Object array; the matching handle was looked up
        // with Boolean.TYPE, the primitive type.
        InterceptorDispatcher.intercept(this, writePlaintextMethod, new Object[]{plaintext}, null, this.$$_hibernate_interceptor);
    }

    public Map $$_hibernate_read_items() {
        // Raw Map here matches the Map.class lookup of the hook, so the handle's signature and
        // this override agree.
        return (Map) InterceptorDispatcher.intercept(this, readItemsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_items(Map items) {
        InterceptorDispatcher.intercept(this, writeItemsMethod, new Object[]{items}, null, this.$$_hibernate_interceptor);
    }

    public Long getId() {
        return (Long) InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(Long id) {
        InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String) InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String) InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        InterceptorDispatcher.intercept(this, setDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public boolean isPlaintext() {
        return (Boolean) InterceptorDispatcher.intercept(this, isPlaintextMethod, new Object[0], false, this.$$_hibernate_interceptor);
    }

    public void setPlaintext(boolean plaintext) {
        InterceptorDispatcher.intercept(this, setPlaintextMethod, new Object[]{plaintext}, null, this.$$_hibernate_interceptor);
    }

    public Map<String, String> getItems() {
        // The unchecked cast from raw Map checks nothing at runtime; a map with non-String entries
        // would fail only where an entry is later used.
        return (Map) InterceptorDispatcher.intercept(this, getItemsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setItems(Map<String, String> items) {
        InterceptorDispatcher.intercept(this, setItemsMethod, new Object[]{items}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Its handle comes from HibernateProxy rather than VaultEntity. Java serialization calls
        // this on a Serializable object and writes whatever the interceptor returns in place of
        // the proxy.
        return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Also routed through the interceptor, so the lazy initializer this proxy reports is
        // whatever the interceptor returns.
        return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // A plain unsynchronized field write, so any intercepted call that runs before this one
        // passes a null interceptor.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write "throw sneakyThrow(x)" so the compiler sees the
        // branch end, while T is inferred as RuntimeException, which is why no throws clause or
        // catch is forced on them.
        throw (T) thrown;
    }

    static {
        // A failed lookup leaves the class uninitialized: the exception escapes the initializer,
        // the JVM wraps any non-Error in ExceptionInInitializerError, and later uses of the class
        // fail with NoClassDefFoundError.
        try {
            // Assignment order differs from declaration order, which is harmless because each
            // final is assigned exactly once here before any instance can exist.
            getNameMethod = VaultEntity.class.getMethod("getName");
            writeNameMethod = VaultEntity.class.getMethod("$$_hibernate_write_name", String.class);
            setDescriptionMethod = VaultEntity.class.getMethod("setDescription", String.class);
            // Taken from Object, so the handle is Object's declaration even if VaultEntity
            // overrides hashCode; the same holds for toString and equals.
            hashCodeMethod = Object.class.getMethod("hashCode");
            writeDescriptionMethod = VaultEntity.class.getMethod("$$_hibernate_write_description", String.class);
            toStringMethod = Object.class.getMethod("toString");
            getItemsMethod = VaultEntity.class.getMethod("getItems");
            // Boolean.TYPE is the primitive boolean class; Boolean.class would find no method
            // taking a primitive boolean and the lookup would fail.
            writePlaintextMethod = VaultEntity.class.getMethod("$$_hibernate_write_plaintext", Boolean.TYPE);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // Long.class, the wrapper, is right here because setId takes a Long, not a long.
            setIdMethod = VaultEntity.class.getMethod("setId", Long.class);
            setNameMethod = VaultEntity.class.getMethod("setName", String.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            writeIdMethod = VaultEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            writeItemsMethod = VaultEntity.class.getMethod("$$_hibernate_write_items", Map.class);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            readNameMethod = VaultEntity.class.getMethod("$$_hibernate_read_name");
            readPlaintextMethod = VaultEntity.class.getMethod("$$_hibernate_read_plaintext");
            readItemsMethod = VaultEntity.class.getMethod("$$_hibernate_read_items");
            // getDeclaredMethod is needed because clone is protected on Object and getMethod
            // returns public methods only.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            readIdMethod = VaultEntity.class.getMethod("$$_hibernate_read_id");
            setPlaintextMethod = VaultEntity.class.getMethod("setPlaintext", Boolean.TYPE);
            isPlaintextMethod = VaultEntity.class.getMethod("isPlaintext");
            getDescriptionMethod = VaultEntity.class.getMethod("getDescription");
            setItemsMethod = VaultEntity.class.getMethod("setItems", Map.class);
            readDescriptionMethod = VaultEntity.class.getMethod("$$_hibernate_read_description");
            getIdMethod = VaultEntity.class.getMethod("getId");
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Shadows Hibernate's InterceptorDispatcher, whose intercept declares Throwable: the bytecode never had to catch it
    private static final class InterceptorDispatcher {
        /**
         * Takes the same five arguments as the library dispatcher and forwards them unchanged, so
         * call sites above need no try block.
         */
        static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
            try {
                return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
            } catch (Throwable thrown) {
                // Any Throwable, checked ones included, is rethrown as the same object without
                // wrapping, so callers catching a specific type still see it.
                throw sneakyThrow(thrown);
            }
        }
    }
}
