/*
 * Registers an application-scoped PipelineService with the ArC container and builds it when asked.
 * Two of its dependencies are not passed in. The constructor builds an event provider for
 * Event<ExportedEvent<?, ?>> and a list provider for all EnvironmentController beans, ties each to
 * its position in PipelineService's constructor, and wraps both in FixedValueSupplier so they are
 * read like the injected suppliers. get hands out one shared client proxy. create resolves each
 * dependency through a child creational context and builds the intercepting subclass that does the
 * work.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.persistence.EntityManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class PipelineService_Bean implements InjectableBean, Supplier {
   private final Set types;
   private volatile PipelineService_ClientProxy proxy;
   /**
    * Built in the constructor from an EventProvider rather than received as an argument.
    */
   private final Supplier eventSupplier;
   private final Supplier entityManagerSupplier;
   /**
    * Built in the constructor from a ListProvider rather than received as an argument.
    */
   private final Supplier environmentControllerListSupplier;
   private final Supplier objectMapperSupplier;
   private final Supplier logStreamingServiceSupplier;
   private final Supplier criteriaBuilderFactorySupplier;
   private final Supplier entityViewManagerSupplier;
   private final Supplier firstInterceptorSupplier;
   private final Supplier secondInterceptorSupplier;
   private final Supplier thirdInterceptorSupplier;

   /**
    * Lazy proxy creation with a single volatile read into a local; that local is what gets checked
    * and returned.
    */
   private PipelineService_ClientProxy proxy() {
      PipelineService_ClientProxy clientProxy = this.proxy;
      if (clientProxy == null) {
         clientProxy = new PipelineService_ClientProxy("2kToK-Z6DTHoW6sIZOs8lirclso");
         this.proxy = clientProxy;
      }

      return clientProxy;
   }

   /**
    * The parameter order differs from the field order. There is no parameter for the event or the
    * environment controller list, because both are built here.
    */
   public PipelineService_Bean(Supplier entityManagerSupplier, Supplier criteriaBuilderFactorySupplier, Supplier entityViewManagerSupplier, Supplier objectMapperSupplier, Supplier logStreamingServiceSupplier, Supplier firstInterceptorSupplier, Supplier secondInterceptorSupplier, Supplier thirdInterceptorSupplier) {
      try {
         // Captured once for the bean-type lookups at the end; the event and list lookups read the
         // context class loader again themselves.
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.entityManagerSupplier = entityManagerSupplier;
         this.criteriaBuilderFactorySupplier = criteriaBuilderFactorySupplier;
         this.entityViewManagerSupplier = entityViewManagerSupplier;
         // Event<ExportedEvent<?, ?>> injected as constructor parameter 3
         HashSet eventQualifiers = new HashSet();
         // The event injection point carries only the @Default qualifier.
         Default.Literal defaultLiteral = Default.Literal.INSTANCE;
         eventQualifiers.add(defaultLiteral);
         Type[] wildcardArguments = new Type[2];
         // Both type arguments of ExportedEvent are wildcards bounded above by Object, which
         // yields ExportedEvent<?, ?>.
         wildcardArguments[0] = (Type)WildcardTypeImpl.withUpperBound((Type)Object.class);
         wildcardArguments[1] = (Type)WildcardTypeImpl.withUpperBound((Type)Object.class);
         Class exportedEventClass = Class.forName("io.debezium.outbox.quarkus.ExportedEvent", false, Thread.currentThread().getContextClassLoader());
         Type[] eventTypeArguments = new Type[]{(Type)new ParameterizedTypeImpl((Type)exportedEventClass, wildcardArguments, (Type)null)};
         Class eventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl eventType = new ParameterizedTypeImpl((Type)eventClass, eventTypeArguments, (Type)null);
         HashSet eventAnnotations = new HashSet();
         // Constructor positions count from zero: EntityManager 0, CriteriaBuilderFactory 1,
         // EntityViewManager 2, Event 3, ObjectMapper 4, LogStreamingService 5, List 6. That is
         // why the event injection point uses 3 and the list one uses 6. The array must match
         // PipelineService's constructor exactly, or the lookup resolves to a different
         // constructor or none.
         Class[] parameterTypes = new Class[]{EntityManager.class, CriteriaBuilderFactory.class, EntityViewManager.class, Event.class, ObjectMapper.class, LogStreamingService.class, List.class};
         Constructor constructor = Reflections.findConstructor(PipelineService.class, parameterTypes);
         // The injection point records this bean, the constructor and parameter position 3, so the
         // event provider knows which injection it serves.
         InjectionPointImpl eventInjectionPoint = new InjectionPointImpl((Type)eventType, (Type)eventType, (Set)eventQualifiers, this, (Set)eventAnnotations, (Member)constructor, 3, false);
         EventProvider eventProvider = new EventProvider((Type)eventType, (Set)eventQualifiers, eventInjectionPoint);
         // Holds the provider, so doCreate can call get() on this field the same way it does on
         // the suppliers passed in.
         this.eventSupplier = new FixedValueSupplier(eventProvider);
         this.objectMapperSupplier = objectMapperSupplier;
         this.logStreamingServiceSupplier = logStreamingServiceSupplier;
         // @All List<EnvironmentController> injected as constructor parameter 6
         Type[] listTypeArguments = new Type[1];
         listTypeArguments[0] = (Type)Class.forName("io.debezium.platform.environment.EnvironmentController", false, Thread.currentThread().getContextClassLoader());
         // listType is the full List<EnvironmentController>; the element class is passed to
         // ListProvider separately as its own argument.
         ParameterizedTypeImpl listType = new ParameterizedTypeImpl((Type)List.class, listTypeArguments, (Type)null);
         Class environmentControllerClass = Class.forName("io.debezium.platform.environment.EnvironmentController", false, Thread.currentThread().getContextClassLoader());
         HashSet listQualifiers = new HashSet();
         All_ArcAnnotationLiteral allLiteral = All_ArcAnnotationLiteral.INSTANCE;
         // @All is used both as the qualifier and as an annotation of the injection point.
         listQualifiers.add(allLiteral);
         HashSet listAnnotations = new HashSet();
         All_ArcAnnotationLiteral allAnnotationLiteral = All_ArcAnnotationLiteral.INSTANCE;
         listAnnotations.add(allAnnotationLiteral);
         Class[] listParameterTypes = new Class[]{EntityManager.class, CriteriaBuilderFactory.class, EntityViewManager.class, Event.class, ObjectMapper.class, LogStreamingService.class, List.class};
         Constructor listConstructor = Reflections.findConstructor(PipelineService.class, listParameterTypes);
         // Position 6 is the List slot in the constructor array above; the two trailing flags are
         // both passed as false.
         ListProvider listProvider = new ListProvider((Type)environmentControllerClass, (Type)listType, (Set)listQualifiers, this, (Set)listAnnotations, (Member)listConstructor, 6, false, false);
         this.environmentControllerListSupplier = new FixedValueSupplier(listProvider);
         this.firstInterceptorSupplier = firstInterceptorSupplier;
         this.secondInterceptorSupplier = secondInterceptorSupplier;
         this.thirdInterceptorSupplier = thirdInterceptorSupplier;
         // The bean becomes injectable as AbstractService<PipelineEntity, Pipeline,
         // PipelineReference>, as PipelineService and as Object.
         HashSet beanTypes = new HashSet();
         Type[] typeArguments = new Type[3];
         typeArguments[0] = (Type)Class.forName("io.debezium.platform.data.model.PipelineEntity", false, contextClassLoader);
         typeArguments[1] = (Type)Class.forName("io.debezium.platform.domain.views.Pipeline", false, contextClassLoader);
         typeArguments[2] = (Type)Class.forName("io.debezium.platform.domain.views.refs.PipelineReference", false, contextClassLoader);
         Class abstractServiceClass = Class.forName("io.debezium.platform.domain.AbstractService", false, contextClassLoader);
         ParameterizedTypeImpl abstractServiceType = new ParameterizedTypeImpl((Type)abstractServiceClass, typeArguments, (Type)null);
         beanTypes.add(abstractServiceType);
         beanTypes.add((Type)Class.forName("io.debezium.platform.domain.PipelineService", false, contextClassLoader));
         Type objectType = (Type)Object.class;
         beanTypes.add(objectType);
         this.types = Sets.of(beanTypes.toArray());
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public String getIdentifier() {
      return "2kToK-Z6DTHoW6sIZOs8lirclso";
   }

   public Object get() {
      return this;
   }

   /**
    * Dependencies are resolved in constructor parameter order: entity manager, criteria builder
    * factory, entity view manager, event, object mapper, log streaming service, environment
    * controller list. Each is resolved under its own child of the given creational context. The
    * event and list take the same provider path as the injected ones, because their suppliers hold
    * providers too.
    */
   private PipelineService doCreate(CreationalContext context) {
      InjectableReferenceProvider entityManagerProvider = (InjectableReferenceProvider)this.entityManagerSupplier.get();
      CreationalContextImpl entityManagerContext = CreationalContextImpl.child(entityManagerProvider, context);
      Object entityManager = entityManagerProvider.get(entityManagerContext);
      InjectableReferenceProvider criteriaBuilderFactoryProvider = (InjectableReferenceProvider)this.criteriaBuilderFactorySupplier.get();
      CreationalContextImpl criteriaBuilderFactoryContext = CreationalContextImpl.child(criteriaBuilderFactoryProvider, context);
      Object criteriaBuilderFactory = criteriaBuilderFactoryProvider.get(criteriaBuilderFactoryContext);
      InjectableReferenceProvider entityViewManagerProvider = (InjectableReferenceProvider)this.entityViewManagerSupplier.get();
      CreationalContextImpl entityViewManagerContext = CreationalContextImpl.child(entityViewManagerProvider, context);
      Object entityViewManager = entityViewManagerProvider.get(entityViewManagerContext);
      InjectableReferenceProvider eventProvider = (InjectableReferenceProvider)this.eventSupplier.get();
      CreationalContextImpl eventContext = CreationalContextImpl.child(eventProvider, context);
      Object event = eventProvider.get(eventContext);
      InjectableReferenceProvider objectMapperProvider = (InjectableReferenceProvider)this.objectMapperSupplier.get();
      CreationalContextImpl objectMapperContext = CreationalContextImpl.child(objectMapperProvider, context);
      Object objectMapper = objectMapperProvider.get(objectMapperContext);
      InjectableReferenceProvider logStreamingServiceProvider = (InjectableReferenceProvider)this.logStreamingServiceSupplier.get();
      CreationalContextImpl logStreamingServiceContext = CreationalContextImpl.child(logStreamingServiceProvider, context);
      Object logStreamingService = logStreamingServiceProvider.get(logStreamingServiceContext);
      // Resolves the @All List<EnvironmentController> injection described in the constructor.
      InjectableReferenceProvider environmentControllerListProvider = (InjectableReferenceProvider)this.environmentControllerListSupplier.get();
      CreationalContextImpl environmentControllerListContext = CreationalContextImpl.child(environmentControllerListProvider, context);
      Object environmentControllers = environmentControllerListProvider.get(environmentControllerListContext);
      InjectableInterceptor firstInterceptor = (InjectableInterceptor)this.firstInterceptorSupplier.get();
      InjectableInterceptor secondInterceptor = (InjectableInterceptor)this.secondInterceptorSupplier.get();
      InjectableInterceptor thirdInterceptor = (InjectableInterceptor)this.thirdInterceptorSupplier.get();
      // The list arrives as an Object cast to the raw List type; its element type is not checked
      // here.
      PipelineService_Subclass service = new PipelineService_Subclass((EntityManager)entityManager, (CriteriaBuilderFactory)criteriaBuilderFactory, (EntityViewManager)entityViewManager, (Event)event, (ObjectMapper)objectMapper, (LogStreamingService)logStreamingService, (List)environmentControllers, context, firstInterceptor, secondInterceptor, thirdInterceptor);
      // Marks the instance constructed only once the subclass constructor has finished.
      service.arc$markConstructed();
      return service;
   }

   /**
    * Runtime exceptions pass through unchanged; checked ones are wrapped in CreationException.
    */
   public PipelineService create(CreationalContext context) {
      Object service;
      try {
         service = this.doCreate(context);
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new CreationException(e);
      }

      return (PipelineService)service;
   }

   /**
    * Ignores its argument and returns the shared proxy, not the instance create builds.
    */
   public PipelineService get(CreationalContext context) {
      PipelineService_ClientProxy clientProxy = this.proxy();
      return (PipelineService)clientProxy;
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return PipelineService.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equal by identity, or to another InjectableBean with a matching identifier; null and non-bean
    * objects never compare equal.
    */
   public boolean equals(Object other) {
      return this == other ? true : (other == null ? false : (other instanceof InjectableBean ? "2kToK-Z6DTHoW6sIZOs8lirclso".equals(((InjectableBean)other).getIdentifier()) : false));
   }

   /**
    * Constant hash that depends on no field.
    */
   public int hashCode() {
      return -2047123870;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without having to declare checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is not checked at run time, so the original throwable is thrown as-is,
      // whatever its type.
      throw (T) thrown;
   }
}
