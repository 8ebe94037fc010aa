/*
 * Stands in for a TransformEntity as a lazy-loading Hibernate proxy. It subclasses the entity and
 * forwards every accessor for id, name, description, type, schema, vaults, config and predicate,
 * their field read/write hooks, the Object methods and the HibernateProxy methods to one
 * ProxyConfiguration.Interceptor instead of touching inherited fields. Each forwarding method
 * hands a private dispatcher three things: a Method resolved once in the static initializer, its
 * arguments boxed in an array, and a stub return value. The enhancement hooks for entity entries,
 * managed-entity links and dirty tracking call the inherited code directly instead. The
 * interceptor field starts null and is filled only by $$_hibernate_set_interceptor, so that call
 * must come before the proxy is used.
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

/**
 * Implementing HibernateProxy adds writeReplace and getHibernateLazyInitializer, and implementing
 * ProxyConfiguration supplies the setter through which the interceptor is installed.
 */
public class TransformEntity$HibernateProxy$BD9ZYmLe extends TransformEntity implements HibernateProxy, ProxyConfiguration {
   /**
    * Receives every forwarded call made on this instance. It is neither final nor initialized, so
    * it stays null from construction until $$_hibernate_set_interceptor runs.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Each field holds the Method handle for one forwarded operation and is shared by all
    * instances. The pairing of field and operation is fixed only in the static initializer, so
    * check there before reusing a field; for example, ...$6iqack0 is
    * TransformEntity.setName(String).
    */
   private static final Method cachedValue$37gQiLNM$6iqack0;
   private static final Method cachedValue$37gQiLNM$9969nd2;
   private static final Method cachedValue$37gQiLNM$3mt5pq3;
   private static final Method cachedValue$37gQiLNM$kftbo43;
   private static final Method cachedValue$37gQiLNM$dfkcuc2;
   private static final Method cachedValue$37gQiLNM$6taidl2;
   private static final Method cachedValue$37gQiLNM$idle6i1;
   private static final Method cachedValue$37gQiLNM$9pqdof1;
   private static final Method cachedValue$37gQiLNM$vfhlkm3;
   private static final Method cachedValue$37gQiLNM$inhh5g2;
   private static final Method cachedValue$37gQiLNM$bj8mop2;
   private static final Method cachedValue$37gQiLNM$vq9iut3;
   private static final Method cachedValue$37gQiLNM$4cscpe1;
   private static final Method cachedValue$37gQiLNM$boahqe2;
   private static final Method cachedValue$37gQiLNM$g88krg3;
   private static final Method cachedValue$37gQiLNM$gpia792;
   private static final Method cachedValue$37gQiLNM$lfmgr92;
   private static final Method cachedValue$37gQiLNM$o23rrk2;
   private static final Method cachedValue$37gQiLNM$s87c1q2;
   private static final Method cachedValue$37gQiLNM$468uh81;
   private static final Method cachedValue$37gQiLNM$od44nk1;
   private static final Method cachedValue$37gQiLNM$bsfbh01;
   private static final Method cachedValue$37gQiLNM$jp99l02;
   private static final Method cachedValue$37gQiLNM$2i64jv2;
   private static final Method cachedValue$37gQiLNM$5j4bem0;
   private static final Method cachedValue$37gQiLNM$smtdni2;
   private static final Method cachedValue$37gQiLNM$68df242;
   private static final Method cachedValue$37gQiLNM$7m9oaq0;
   private static final Method cachedValue$37gQiLNM$6k987c2;
   private static final Method cachedValue$37gQiLNM$sqvd3e1;
   private static final Method cachedValue$37gQiLNM$pji1fj2;
   private static final Method cachedValue$37gQiLNM$dq7dgt2;
   private static final Method cachedValue$37gQiLNM$618n7f0;
   private static final Method cachedValue$37gQiLNM$bgf8n41;
   private static final Method cachedValue$37gQiLNM$lp3c5q0;
   private static final Method cachedValue$37gQiLNM$3272a81;
   private static final Method cachedValue$37gQiLNM$16no0b1;
   private static final Method cachedValue$37gQiLNM$uh8g2c0;

   /**
    * The stub is 0 rather than null because the result is unboxed to int, and a null reaching that
    * unboxing would throw NullPointerException. The same reasoning gives equals its stub of false.
    */
   public int hashCode() {
      return (Integer)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$9pqdof1, new Object[0], 0, this.$$_hibernate_interceptor);
   }

   /**
    * The compared object is the single element of the argument array. The Method is Object.equals,
    * so the interceptor sees the call as declared by Object, not by TransformEntity.
    */
   public boolean equals(Object o) {
      return (Boolean)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$5j4bem0, new Object[]{o}, false, this.$$_hibernate_interceptor);
   }

   /**
    * No cast is needed because clone returns Object. Although only CloneNotSupportedException is
    * declared, any throwable from the dispatcher still reaches the caller through rethrow$.
    */
   protected Object clone() throws CloneNotSupportedException {
      return InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$7m9oaq0, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public String toString() {
      return (String)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$4cscpe1, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * Every getter has the same shape: an empty argument array, a null stub, and a cast of the
    * result to the declared type. Here the Method is TransformEntity.getId, and a null result
    * reaches the caller as a null Long without failing.
    */
   public Long getId() {
      return (Long)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$boahqe2, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * Setters pass their one parameter in a one-element array and ignore the dispatcher's result.
    * For example, setId(42L) sends {42L} together with the Method for TransformEntity.setId(Long).
    */
   public void setId(Long id) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$16no0b1, new Object[]{id}, null, this.$$_hibernate_interceptor);
   }

   public String getName() {
      return (String)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$68df242, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setName(String name) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$6iqack0, new Object[]{name}, null, this.$$_hibernate_interceptor);
   }

   public String getDescription() {
      return (String)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$bsfbh01, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setDescription(String description) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$jp99l02, new Object[]{description}, null, this.$$_hibernate_interceptor);
   }

   public String getType() {
      return (String)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$lfmgr92, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setType(String type) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$lp3c5q0, new Object[]{type}, null, this.$$_hibernate_interceptor);
   }

   public String getSchema() {
      return (String)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$s87c1q2, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setSchema(String schema) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$sqvd3e1, new Object[]{schema}, null, this.$$_hibernate_interceptor);
   }

   /**
    * The dispatcher returns Object, so the result is cast to a raw Set. Element types go
    * unchecked, which means a wrong element type would surface only when the set is read.
    */
   public Set<VaultEntity> getVaults() {
      return (Set)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$vq9iut3, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setVaults(Set<VaultEntity> vaults) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$pji1fj2, new Object[]{vaults}, null, this.$$_hibernate_interceptor);
   }

   public Map<String, Object> getConfig() {
      return (Map)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$618n7f0, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setConfig(Map<String, Object> config) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$kftbo43, new Object[]{config}, null, this.$$_hibernate_interceptor);
   }

   public TransformEntity.Predicate getPredicate() {
      return (TransformEntity.Predicate)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$inhh5g2, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setPredicate(TransformEntity.Predicate predicate) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$2i64jv2, new Object[]{predicate}, null, this.$$_hibernate_interceptor);
   }

   /**
    * From here through $$_hibernate_removeDirtyFields, the methods skip the interceptor and call
    * TransformEntity's inherited code. As a result, entity-entry links, dirty flags and collection
    * tracking act on this proxy object itself.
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

   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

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
    * The field read and write hooks are forwarded as well, each with its own Method distinct from
    * the matching getter or setter. For example, this one uses
    * TransformEntity.$$_hibernate_read_id, while getId uses TransformEntity.getId.
    */
   public Long $$_hibernate_read_id() {
      return (Long)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$idle6i1, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_id(Long id) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$bgf8n41, new Object[]{id}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_name() {
      return (String)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$dfkcuc2, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_name(String name) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$g88krg3, new Object[]{name}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_description() {
      return (String)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$468uh81, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_description(String description) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$9969nd2, new Object[]{description}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_type() {
      return (String)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$smtdni2, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_type(String type) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$vfhlkm3, new Object[]{type}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_schema() {
      return (String)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$3272a81, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_schema(String schema) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$6taidl2, new Object[]{schema}, null, this.$$_hibernate_interceptor);
   }

   /**
    * The raw Set and Map types here match the Set.class and Map.class parameter types the static
    * initializer uses to look up these hooks.
    */
   public Set $$_hibernate_read_vaults() {
      return (Set)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$6k987c2, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_vaults(Set vaults) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$3mt5pq3, new Object[]{vaults}, null, this.$$_hibernate_interceptor);
   }

   public Map $$_hibernate_read_config() {
      return (Map)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$dq7dgt2, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_config(Map config) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$uh8g2c0, new Object[]{config}, null, this.$$_hibernate_interceptor);
   }

   public TransformEntity.Predicate $$_hibernate_read_predicate() {
      return (TransformEntity.Predicate)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$bj8mop2, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_predicate(TransformEntity.Predicate predicate) {
      InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$od44nk1, new Object[]{predicate}, null, this.$$_hibernate_interceptor);
   }

   /**
    * The Method comes from HibernateProxy rather than TransformEntity. When the proxy is
    * serialized, Java serialization calls writeReplace and writes whatever this returns in place
    * of the proxy.
    */
   public Object writeReplace() {
      return InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$gpia792, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * Cast to LazyInitializer, so a result of any other type fails here with ClassCastException.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      return (LazyInitializer)InterceptorDispatcher.intercept(this, cachedValue$37gQiLNM$o23rrk2, new Object[0], null, this.$$_hibernate_interceptor);
   }

   /**
    * This is the only writer of the interceptor field and is not routed through the dispatcher. A
    * later call replaces the interceptor for every subsequent forwarded call on this instance.
    */
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable unchecked, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased, so no check happens and the throwable keeps its own type. At each
      // call site T is inferred as RuntimeException, which lets checked exceptions pass without a
      // throws clause. The RuntimeException return value is never produced; it only lets callers
      // write throw rethrow$(...) so the compiler treats that path as ending.
      throw (T)thrown;
   }

   // Resolves the intercepted methods once for all proxy instances
   static {
      // All lookups share one try, so the first missing method aborts the rest. The JVM then wraps
      // the rethrown exception in ExceptionInInitializerError, unless it is an Error, and the
      // class cannot be initialized.
      try {
         cachedValue$37gQiLNM$6iqack0 = TransformEntity.class.getMethod("setName", String.class);
         cachedValue$37gQiLNM$9969nd2 = TransformEntity.class.getMethod("$$_hibernate_write_description", String.class);
         cachedValue$37gQiLNM$3mt5pq3 = TransformEntity.class.getMethod("$$_hibernate_write_vaults", Set.class);
         cachedValue$37gQiLNM$kftbo43 = TransformEntity.class.getMethod("setConfig", Map.class);
         cachedValue$37gQiLNM$dfkcuc2 = TransformEntity.class.getMethod("$$_hibernate_read_name");
         cachedValue$37gQiLNM$6taidl2 = TransformEntity.class.getMethod("$$_hibernate_write_schema", String.class);
         cachedValue$37gQiLNM$idle6i1 = TransformEntity.class.getMethod("$$_hibernate_read_id");
         // hashCode, toString and equals are looked up on Object, so the Method handed to the
         // interceptor names Object as its declaring class even if TransformEntity overrides them.
         cachedValue$37gQiLNM$9pqdof1 = Object.class.getMethod("hashCode");
         cachedValue$37gQiLNM$vfhlkm3 = TransformEntity.class.getMethod("$$_hibernate_write_type", String.class);
         cachedValue$37gQiLNM$inhh5g2 = TransformEntity.class.getMethod("getPredicate");
         cachedValue$37gQiLNM$bj8mop2 = TransformEntity.class.getMethod("$$_hibernate_read_predicate");
         cachedValue$37gQiLNM$vq9iut3 = TransformEntity.class.getMethod("getVaults");
         cachedValue$37gQiLNM$4cscpe1 = Object.class.getMethod("toString");
         cachedValue$37gQiLNM$boahqe2 = TransformEntity.class.getMethod("getId");
         cachedValue$37gQiLNM$g88krg3 = TransformEntity.class.getMethod("$$_hibernate_write_name", String.class);
         // writeReplace and getHibernateLazyInitializer are resolved against the HibernateProxy
         // interface, whose contract declares them.
         cachedValue$37gQiLNM$gpia792 = HibernateProxy.class.getMethod("writeReplace");
         cachedValue$37gQiLNM$lfmgr92 = TransformEntity.class.getMethod("getType");
         cachedValue$37gQiLNM$o23rrk2 = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         cachedValue$37gQiLNM$s87c1q2 = TransformEntity.class.getMethod("getSchema");
         cachedValue$37gQiLNM$468uh81 = TransformEntity.class.getMethod("$$_hibernate_read_description");
         cachedValue$37gQiLNM$od44nk1 = TransformEntity.class.getMethod("$$_hibernate_write_predicate", TransformEntity.Predicate.class);
         cachedValue$37gQiLNM$bsfbh01 = TransformEntity.class.getMethod("getDescription");
         cachedValue$37gQiLNM$jp99l02 = TransformEntity.class.getMethod("setDescription", String.class);
         cachedValue$37gQiLNM$2i64jv2 = TransformEntity.class.getMethod("setPredicate", TransformEntity.Predicate.class);
         cachedValue$37gQiLNM$5j4bem0 = Object.class.getMethod("equals", Object.class);
         cachedValue$37gQiLNM$smtdni2 = TransformEntity.class.getMethod("$$_hibernate_read_type");
         cachedValue$37gQiLNM$68df242 = TransformEntity.class.getMethod("getName");
         // clone is protected on Object, and getMethod finds only public methods, so this lookup
         // uses getDeclaredMethod.
         cachedValue$37gQiLNM$7m9oaq0 = Object.class.getDeclaredMethod("clone");
         cachedValue$37gQiLNM$6k987c2 = TransformEntity.class.getMethod("$$_hibernate_read_vaults");
         cachedValue$37gQiLNM$sqvd3e1 = TransformEntity.class.getMethod("setSchema", String.class);
         cachedValue$37gQiLNM$pji1fj2 = TransformEntity.class.getMethod("setVaults", Set.class);
         cachedValue$37gQiLNM$dq7dgt2 = TransformEntity.class.getMethod("$$_hibernate_read_config");
         cachedValue$37gQiLNM$618n7f0 = TransformEntity.class.getMethod("getConfig");
         cachedValue$37gQiLNM$bgf8n41 = TransformEntity.class.getMethod("$$_hibernate_write_id", Long.class);
         cachedValue$37gQiLNM$lp3c5q0 = TransformEntity.class.getMethod("setType", String.class);
         cachedValue$37gQiLNM$3272a81 = TransformEntity.class.getMethod("$$_hibernate_read_schema");
         cachedValue$37gQiLNM$16no0b1 = TransformEntity.class.getMethod("setId", Long.class);
         cachedValue$37gQiLNM$uh8g2c0 = TransformEntity.class.getMethod("$$_hibernate_write_config", Map.class);
      } catch (Throwable undeclared) {
         // The final fields need no fallback assignment because this branch always ends by
         // throwing, which the compiler accepts as leaving them unassigned.
         throw rethrow$(undeclared);
      }
   }

   // Shadows Hibernate's InterceptorDispatcher, whose intercept declares Throwable: the bytecode never had to catch it
   private static final class InterceptorDispatcher {
      /**
       * This signature declares no checked exceptions, so the forwarding methods above call it
       * without try blocks. Every argument is passed unchanged to Hibernate's dispatcher.
       */
      static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
         try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
         } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves with its original type and stack trace instead
            // of being wrapped. A caller of setName, for example, sees the same exception the
            // dispatcher threw.
            throw rethrow$(thrown);
         }
      }
   }
}
