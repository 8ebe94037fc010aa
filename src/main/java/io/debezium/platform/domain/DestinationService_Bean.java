/*
 * Describes an application-scoped DestinationService to the ArC container and builds it on demand.
 * The constructor stores suppliers for the entity manager, criteria builder factory, entity view
 * manager and three interceptors, and fixes the set of types the bean can be injected as. Lookups
 * through get receive one shared client proxy. create is the path that makes a real instance: it
 * pulls each dependency from its supplier and passes them, with the interceptors, to an
 * intercepting subclass. Bean identity rests on the identifier string, which equals compares and
 * the proxy is given.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.persistence.EntityManager;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class DestinationService_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Created lazily by proxy(); volatile so a proxy written by one thread is visible to others
    * reading the field without locking.
    */
   private volatile DestinationService_ClientProxy proxy;
   private final Supplier entityManagerSupplier;
   private final Supplier criteriaBuilderFactorySupplier;
   private final Supplier entityViewManagerSupplier;
   private final Supplier firstInterceptorSupplier;
   private final Supplier secondInterceptorSupplier;
   private final Supplier thirdInterceptorSupplier;

   /**
    * Reads the field once into a local, so the null check and the return see the same value even
    * if another thread writes the field in between.
    */
   private DestinationService_ClientProxy proxy() {
      DestinationService_ClientProxy clientProxy = this.proxy;
      if (clientProxy == null) {
         clientProxy = new DestinationService_ClientProxy("zU0LoT5div6rVeoImkfZm2c4a9s");
         this.proxy = clientProxy;
      }

      return clientProxy;
   }

   public DestinationService_Bean(Supplier entityManagerSupplier, Supplier criteriaBuilderFactorySupplier, Supplier entityViewManagerSupplier, Supplier firstInterceptorSupplier, Supplier secondInterceptorSupplier, Supplier thirdInterceptorSupplier) {
      try {
         // Classes load through the thread context class loader; false tells Class.forName not to
         // run their static initializers.
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.entityManagerSupplier = entityManagerSupplier;
         this.criteriaBuilderFactorySupplier = criteriaBuilderFactorySupplier;
         this.entityViewManagerSupplier = entityViewManagerSupplier;
         this.firstInterceptorSupplier = firstInterceptorSupplier;
         this.secondInterceptorSupplier = secondInterceptorSupplier;
         this.thirdInterceptorSupplier = thirdInterceptorSupplier;
         // These types decide which injection points the bean can satisfy: DestinationService,
         // Object, and AbstractService<DestinationEntity, Destination, DestinationReference>.
         HashSet beanTypes = new HashSet();
         Type serviceType = (Type)Class.forName("io.debezium.platform.domain.DestinationService", false, contextClassLoader);
         beanTypes.add(serviceType);
         Type objectType = (Type)Object.class;
         beanTypes.add(objectType);
         Type[] typeArguments = new Type[3];
         typeArguments[0] = (Type)Class.forName("io.debezium.platform.data.model.DestinationEntity", false, contextClassLoader);
         typeArguments[1] = (Type)Class.forName("io.debezium.platform.domain.views.Destination", false, contextClassLoader);
         typeArguments[2] = (Type)Class.forName("io.debezium.platform.domain.views.refs.DestinationReference", false, contextClassLoader);
         Class abstractServiceClass = Class.forName("io.debezium.platform.domain.AbstractService", false, contextClassLoader);
         ParameterizedTypeImpl abstractServiceType = new ParameterizedTypeImpl((Type)abstractServiceClass, typeArguments, (Type)null);
         beanTypes.add(abstractServiceType);
         this.types = Sets.of(beanTypes.toArray());
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public String getIdentifier() {
      return "zU0LoT5div6rVeoImkfZm2c4a9s";
   }

   /**
    * Returns the bean itself, so it can be passed wherever a Supplier of this bean is expected.
    */
   public Object get() {
      return this;
   }

   /**
    * Each dependency is resolved under its own child of the given creational context, so what a
    * provider creates is recorded against this instance's context. Arguments reach the subclass in
    * its constructor's order: entity manager, criteria builder factory, entity view manager, then
    * the context and the three interceptors.
    */
   private DestinationService doCreate(CreationalContext context) {
      InjectableReferenceProvider entityManagerProvider = (InjectableReferenceProvider)this.entityManagerSupplier.get();
      CreationalContextImpl entityManagerContext = CreationalContextImpl.child(entityManagerProvider, context);
      Object entityManager = entityManagerProvider.get(entityManagerContext);
      InjectableReferenceProvider criteriaBuilderFactoryProvider = (InjectableReferenceProvider)this.criteriaBuilderFactorySupplier.get();
      CreationalContextImpl criteriaBuilderFactoryContext = CreationalContextImpl.child(criteriaBuilderFactoryProvider, context);
      Object criteriaBuilderFactory = criteriaBuilderFactoryProvider.get(criteriaBuilderFactoryContext);
      InjectableReferenceProvider entityViewManagerProvider = (InjectableReferenceProvider)this.entityViewManagerSupplier.get();
      CreationalContextImpl entityViewManagerContext = CreationalContextImpl.child(entityViewManagerProvider, context);
      Object entityViewManager = entityViewManagerProvider.get(entityViewManagerContext);
      InjectableInterceptor firstInterceptor = (InjectableInterceptor)this.firstInterceptorSupplier.get();
      InjectableInterceptor secondInterceptor = (InjectableInterceptor)this.secondInterceptorSupplier.get();
      InjectableInterceptor thirdInterceptor = (InjectableInterceptor)this.thirdInterceptorSupplier.get();
      DestinationService_Subclass service = new DestinationService_Subclass((EntityManager)entityManager, (CriteriaBuilderFactory)criteriaBuilderFactory, (EntityViewManager)entityViewManager, context, firstInterceptor, secondInterceptor, thirdInterceptor);
      // Runs only after the constructor has returned, so the instance is flagged as fully built
      // before create hands it out.
      service.arc$markConstructed();
      return service;
   }

   /**
    * Unchecked exceptions from doCreate propagate unchanged; any other exception is wrapped in
    * CreationException.
    */
   public DestinationService create(CreationalContext context) {
      Object service;
      try {
         service = this.doCreate(context);
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new CreationException(e);
      }

      return (DestinationService)service;
   }

   /**
    * The context argument is unused: every call returns the one proxy held by this bean, never a
    * new DestinationService.
    */
   public DestinationService get(CreationalContext context) {
      DestinationService_ClientProxy clientProxy = this.proxy();
      return (DestinationService)clientProxy;
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return DestinationService.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * True for the same object, or for any InjectableBean with a matching identifier; null and
    * non-InjectableBean objects give false.
    */
   public boolean equals(Object other) {
      return this == other ? true : (other == null ? false : (other instanceof InjectableBean ? "zU0LoT5div6rVeoImkfZm2c4a9s".equals(((InjectableBean)other).getIdentifier()) : false));
   }

   public int hashCode() {
      return 1016264630;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without having to declare checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so a checked throwable escapes
      // undeclared; writing throw rethrow(...) makes the catch block never complete, keeping the
      // final fields definitely assigned.
      throw (T) thrown;
   }
}
