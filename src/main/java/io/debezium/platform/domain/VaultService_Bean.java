/*
 * Registers the application-scoped VaultService with the Quarkus ArC container and builds its
 * instances. The EntityManager, CriteriaBuilderFactory and EntityViewManager go to the
 * VaultService_Subclass constructor. After construction two fields are filled. event comes from an
 * EventProvider that the constructor builds itself for Event<ExportedEvent<?, ?>>. objectMapper
 * comes from a supplied provider. The three interceptor suppliers are stored as given. create
 * delegates to doCreate, while get returns a lazily made, cached VaultService_ClientProxy instead
 * of creating an instance.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.persistence.EntityManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class VaultService_Bean implements InjectableBean, Supplier {

    private final Set<Type> types;
    private volatile VaultService_ClientProxy proxy;
    private final Supplier<InjectableReferenceProvider<EntityManager>> injectProviderSupplier3;
    private final Supplier<InjectableReferenceProvider<CriteriaBuilderFactory>> injectProviderSupplier4;
    private final Supplier<InjectableReferenceProvider<EntityViewManager>> injectProviderSupplier5;
    private final Supplier<InjectableReferenceProvider<ObjectMapper>> injectProviderSupplier2;
    private final Supplier<InjectableReferenceProvider<Event>> injectProviderSupplier1;
    private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier7;
    private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier8;
    private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier6;

    /**
     * Reads the volatile field once into a local, so the null check and the return see the same
     * reference; a new proxy is built only while the field is still null.
     */
    private VaultService_ClientProxy proxy() {
        VaultService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new VaultService_ClientProxy(getIdentifier());
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * There is no parameter for supplier 1, because the Event provider is built here rather than
     * passed in; every other supplier is stored under the field of the same number.
     */
    public VaultService_Bean(Supplier<InjectableReferenceProvider<ObjectMapper>> injectProviderSupplier2, Supplier<InjectableReferenceProvider<EntityManager>> injectProviderSupplier3, Supplier<InjectableReferenceProvider<CriteriaBuilderFactory>> injectProviderSupplier4, Supplier<InjectableReferenceProvider<EntityViewManager>> injectProviderSupplier5, Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier6, Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier7, Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier8) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The event injection point carries only the Default qualifier, so events fired
            // through it are not narrowed further.
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(Default.Literal.INSTANCE);
            // Builds the type Event<ExportedEvent<? extends Object, ? extends Object>>; both
            // wildcards are bounded only by Object, so any ExportedEvent parameterization fits.
            ParameterizedTypeImpl eventType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.event.Event", false, cl), new Type[] { new ParameterizedTypeImpl(Class.forName("io.debezium.outbox.quarkus.ExportedEvent", false, cl), new Type[] { WildcardTypeImpl.withUpperBound(Object.class), WildcardTypeImpl.withUpperBound(Object.class) }, null) }, null);
            Set<Annotation> annotations = new HashSet<>();
            annotations.add(InjectLiteral.INSTANCE);
            // The field is looked up on VaultService so the injection point can report the exact
            // member it targets.
            Field eventField = Reflections.findField(VaultService.class, "event");
            // The injection point bundles the event type, the Default qualifier, this bean as
            // owner, the @Inject annotation and the field, and the EventProvider receives these as
            // its metadata.
            InjectionPointImpl eventInjectionPoint = new InjectionPointImpl(eventType, eventType, qualifiers, this, annotations, eventField, -1, false);
            // FixedValueSupplier wraps one EventProvider, so every doCreate call obtains the same
            // provider object.
            this.injectProviderSupplier1 = new FixedValueSupplier(new EventProvider(eventType, qualifiers, eventInjectionPoint));
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            this.injectProviderSupplier5 = injectProviderSupplier5;
            this.interceptorProviderSupplier6 = interceptorProviderSupplier6;
            this.interceptorProviderSupplier7 = interceptorProviderSupplier7;
            this.interceptorProviderSupplier8 = interceptorProviderSupplier8;
            // Class.forName with false avoids running static initializers. The set lists
            // AbstractService parameterized with VaultEntity, Vault and VaultReference, then
            // VaultService and Object, so lookups by the parameterized base type also match this
            // bean.
            this.types = Sets.of(new ParameterizedTypeImpl(Class.forName("io.debezium.platform.domain.AbstractService", false, cl), new Type[] { Class.forName("io.debezium.platform.data.model.VaultEntity", false, cl), Class.forName("io.debezium.platform.domain.views.Vault", false, cl), Class.forName("io.debezium.platform.domain.views.refs.VaultReference", false, cl) }, null), Class.forName("io.debezium.platform.domain.VaultService", false, cl), Object.class);
        }
        catch (Throwable e) {
            // A ClassNotFoundException from the lookups escapes unchanged through sneakyThrow,
            // although the constructor declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "GTdROSDAryy8mZ3k3bWZq-YDPj4";
    }

    public Object get() {
        return this;
    }

    /**
     * Constructor dependencies come first, each under its own child of the caller's context,
     * followed by the three interceptors; fields are injected only afterwards.
     */
    private VaultService doCreate(CreationalContext<VaultService> creationalContext) {
        InjectableReferenceProvider entityManagerProvider = this.injectProviderSupplier3.get();
        CreationalContextImpl entityManagerContext = CreationalContextImpl.child(entityManagerProvider, creationalContext);
        Object entityManager = entityManagerProvider.get(entityManagerContext);
        InjectableReferenceProvider criteriaBuilderFactoryProvider = this.injectProviderSupplier4.get();
        CreationalContextImpl criteriaBuilderFactoryContext = CreationalContextImpl.child(criteriaBuilderFactoryProvider, creationalContext);
        Object criteriaBuilderFactory = criteriaBuilderFactoryProvider.get(criteriaBuilderFactoryContext);
        InjectableReferenceProvider entityViewManagerProvider = this.injectProviderSupplier5.get();
        CreationalContextImpl entityViewManagerContext = CreationalContextImpl.child(entityViewManagerProvider, creationalContext);
        Object entityViewManager = entityViewManagerProvider.get(entityViewManagerContext);
        InjectableInterceptor firstInterceptor = this.interceptorProviderSupplier6.get();
        InjectableInterceptor secondInterceptor = this.interceptorProviderSupplier7.get();
        InjectableInterceptor thirdInterceptor = this.interceptorProviderSupplier8.get();
        VaultService_Subclass vaultService = new VaultService_Subclass((EntityManager) entityManager, (CriteriaBuilderFactory) criteriaBuilderFactory, (EntityViewManager) entityViewManager, creationalContext, firstInterceptor, secondInterceptor, thirdInterceptor);
        // Field injection runs only after the subclass constructor has returned. A
        // RuntimeException from the event provider is rethrown with a message naming the field and
        // its generic type, keeping the cause.
        try {
            InjectableReferenceProvider eventProvider = this.injectProviderSupplier1.get();
            CreationalContextImpl eventContext = CreationalContextImpl.child(eventProvider, creationalContext);
            vaultService.event = (Event) eventProvider.get(eventContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.enterprise.event.Event<io.debezium.outbox.quarkus.ExportedEvent<?, ?>> io.debezium.platform.domain.VaultService.event", e);
        }
        // objectMapper is injected after event. It follows the same pattern: its own child
        // context, and a wrapped RuntimeException whose message names the field.
        try {
            InjectableReferenceProvider objectMapperProvider = this.injectProviderSupplier2.get();
            CreationalContextImpl objectMapperContext = CreationalContextImpl.child(objectMapperProvider, creationalContext);
            vaultService.objectMapper = (ObjectMapper) objectMapperProvider.get(objectMapperContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper io.debezium.platform.domain.VaultService.objectMapper", e);
        }
        // Marked constructed only after both fields are set, so a failure in either injection
        // leaves the instance unmarked and unreturned.
        vaultService.arc$markConstructed();
        return vaultService;
    }

    /**
     * A RuntimeException, including the wrapped injection errors from doCreate, passes through
     * unchanged; any other exception becomes a CreationException.
     */
    public VaultService create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw exception;
            }
            throw new CreationException(exception);
        }
    }

    /**
     * The creational context is ignored; callers always receive the client proxy, never a directly
     * created VaultService.
     */
    public VaultService get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set<Type> getTypes() {
        return this.types;
    }

    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        return VaultService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests on the identifier alone: any InjectableBean reporting the same identifier is
     * equal to this one, and null or a non-bean object never is.
     */
    public boolean equals(Object obj) {
        return this == obj ? true : obj != null ? obj instanceof InjectableBean ? getIdentifier().equals(((InjectableBean) obj).getIdentifier()) : false : false;
    }

    public int hashCode() {
        return -1512467846;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
