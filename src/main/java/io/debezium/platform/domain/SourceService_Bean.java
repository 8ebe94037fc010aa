/*
 * Registers an application-scoped SourceService with the ArC container and builds it on request.
 * The constructor keeps the suppliers it is given (entity manager, criteria builder factory,
 * entity view manager, SignalDataCollectionChecker and three interceptors) and fixes the bean's
 * types. get returns a single client proxy created on first use. create pulls every dependency
 * through a child creational context and builds the intercepting subclass that does the work. Two
 * bean objects compare equal when their identifiers match.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.debezium.platform.environment.actions.SignalDataCollectionChecker;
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

public class SourceService_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Stays null until the first get call; volatile so the stored proxy is visible to other
    * threads.
    */
   private volatile SourceService_ClientProxy proxy;
   private final Supplier entityManagerSupplier;
   private final Supplier criteriaBuilderFactorySupplier;
   private final Supplier signalDataCollectionCheckerSupplier;
   private final Supplier entityViewManagerSupplier;
   private final Supplier firstInterceptorSupplier;
   private final Supplier secondInterceptorSupplier;
   private final Supplier thirdInterceptorSupplier;

   /**
    * The field is read once into a local, and the null check and the return both use that local.
    */
   private SourceService_ClientProxy proxy() {
      SourceService_ClientProxy clientProxy = this.proxy;
      if (clientProxy == null) {
         clientProxy = new SourceService_ClientProxy("VB4u-Sge8zlHw8qufq9c48Wsh7I");
         this.proxy = clientProxy;
      }

      return clientProxy;
   }

   /**
    * The checker arrives fourth, after the entity view manager, although its field is declared
    * before that one. doCreate passes it to the subclass in this same argument order.
    */
   public SourceService_Bean(Supplier entityManagerSupplier, Supplier criteriaBuilderFactorySupplier, Supplier entityViewManagerSupplier, Supplier signalDataCollectionCheckerSupplier, Supplier firstInterceptorSupplier, Supplier secondInterceptorSupplier, Supplier thirdInterceptorSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.entityManagerSupplier = entityManagerSupplier;
         this.criteriaBuilderFactorySupplier = criteriaBuilderFactorySupplier;
         this.entityViewManagerSupplier = entityViewManagerSupplier;
         this.signalDataCollectionCheckerSupplier = signalDataCollectionCheckerSupplier;
         this.firstInterceptorSupplier = firstInterceptorSupplier;
         this.secondInterceptorSupplier = secondInterceptorSupplier;
         this.thirdInterceptorSupplier = thirdInterceptorSupplier;
         HashSet beanTypes = new HashSet();
         // These three type arguments make the bean injectable as AbstractService<SourceEntity,
         // Source, SourceReference>; SourceService and Object are added after it.
         Type[] typeArguments = new Type[3];
         typeArguments[0] = (Type)Class.forName("io.debezium.platform.data.model.SourceEntity", false, contextClassLoader);
         typeArguments[1] = (Type)Class.forName("io.debezium.platform.domain.views.Source", false, contextClassLoader);
         typeArguments[2] = (Type)Class.forName("io.debezium.platform.domain.views.refs.SourceReference", false, contextClassLoader);
         // Loaded without initialization, like the type arguments, through the context class
         // loader captured at the start of the constructor.
         Class abstractServiceClass = Class.forName("io.debezium.platform.domain.AbstractService", false, contextClassLoader);
         ParameterizedTypeImpl abstractServiceType = new ParameterizedTypeImpl((Type)abstractServiceClass, typeArguments, (Type)null);
         beanTypes.add(abstractServiceType);
         beanTypes.add((Type)Class.forName("io.debezium.platform.domain.SourceService", false, contextClassLoader));
         Type objectType = (Type)Object.class;
         beanTypes.add(objectType);
         this.types = Sets.of(beanTypes.toArray());
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public String getIdentifier() {
      return "VB4u-Sge8zlHw8qufq9c48Wsh7I";
   }

   public Object get() {
      return this;
   }

   /**
    * Each provider is taken from its supplier and asked for an instance under a child of the given
    * context. A failure in any of them stops creation before the subclass is built.
    */
   private SourceService doCreate(CreationalContext context) {
      InjectableReferenceProvider entityManagerProvider = (InjectableReferenceProvider)this.entityManagerSupplier.get();
      CreationalContextImpl entityManagerContext = CreationalContextImpl.child(entityManagerProvider, context);
      Object entityManager = entityManagerProvider.get(entityManagerContext);
      InjectableReferenceProvider criteriaBuilderFactoryProvider = (InjectableReferenceProvider)this.criteriaBuilderFactorySupplier.get();
      CreationalContextImpl criteriaBuilderFactoryContext = CreationalContextImpl.child(criteriaBuilderFactoryProvider, context);
      Object criteriaBuilderFactory = criteriaBuilderFactoryProvider.get(criteriaBuilderFactoryContext);
      InjectableReferenceProvider entityViewManagerProvider = (InjectableReferenceProvider)this.entityViewManagerSupplier.get();
      CreationalContextImpl entityViewManagerContext = CreationalContextImpl.child(entityViewManagerProvider, context);
      Object entityViewManager = entityViewManagerProvider.get(entityViewManagerContext);
      // The checker is resolved last of the four dependencies, just before the interceptors are
      // fetched.
      InjectableReferenceProvider signalDataCollectionCheckerProvider = (InjectableReferenceProvider)this.signalDataCollectionCheckerSupplier.get();
      CreationalContextImpl signalDataCollectionCheckerContext = CreationalContextImpl.child(signalDataCollectionCheckerProvider, context);
      Object signalDataCollectionChecker = signalDataCollectionCheckerProvider.get(signalDataCollectionCheckerContext);
      InjectableInterceptor firstInterceptor = (InjectableInterceptor)this.firstInterceptorSupplier.get();
      InjectableInterceptor secondInterceptor = (InjectableInterceptor)this.secondInterceptorSupplier.get();
      InjectableInterceptor thirdInterceptor = (InjectableInterceptor)this.thirdInterceptorSupplier.get();
      // The creational context follows the four dependencies, and the three interceptors come
      // after it.
      SourceService_Subclass service = new SourceService_Subclass((EntityManager)entityManager, (CriteriaBuilderFactory)criteriaBuilderFactory, (EntityViewManager)entityViewManager, (SignalDataCollectionChecker)signalDataCollectionChecker, context, firstInterceptor, secondInterceptor, thirdInterceptor);
      // Must run after construction completes, so the instance is flagged as built before create
      // returns it.
      service.arc$markConstructed();
      return service;
   }

   /**
    * Runtime exceptions are rethrown as they are; only checked ones get the CreationException
    * wrapper.
    */
   public SourceService create(CreationalContext context) {
      Object service;
      try {
         service = this.doCreate(context);
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new CreationException(e);
      }

      return (SourceService)service;
   }

   /**
    * Callers always receive the same proxy, whatever context they pass.
    */
   public SourceService get(CreationalContext context) {
      SourceService_ClientProxy clientProxy = this.proxy();
      return (SourceService)clientProxy;
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return SourceService.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * For example, a different object that is an InjectableBean and reports the identifier this
    * bean returns from getIdentifier compares equal.
    */
   public boolean equals(Object other) {
      return this == other ? true : (other == null ? false : (other instanceof InjectableBean ? "VB4u-Sge8zlHw8qufq9c48Wsh7I".equals(((InjectableBean)other).getIdentifier()) : false));
   }

   public int hashCode() {
      return 1970497457;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without having to declare checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased, so the throwable is rethrown as the same object, keeping its real type
      // and stack trace.
      throw (T) thrown;
   }
}
