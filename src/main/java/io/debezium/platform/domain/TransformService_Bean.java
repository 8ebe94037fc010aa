/*
 * Registers the application-scoped TransformService with the Quarkus ArC container, giving its
 * bean types, scope and identity and saying how to build an instance. The constructor stores six
 * suppliers: three for the EntityManager, CriteriaBuilderFactory and EntityViewManager providers
 * and three for interceptors. It also resolves the bean's type set by class name. create delegates
 * to doCreate, which pulls each dependency through a child creational context and passes all of
 * them, with the interceptors, to the TransformService_Subclass constructor. get never builds an
 * instance; it returns a lazily made, cached TransformService_ClientProxy keyed by the bean
 * identifier.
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

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class TransformService_Bean implements InjectableBean, Supplier {

    private final Set<Type> types;
    /**
     * Volatile so that a proxy published by one thread is seen by the others without locking.
     */
    private volatile TransformService_ClientProxy proxy;
    private final Supplier<InjectableReferenceProvider<EntityManager>> injectProviderSupplier1;
    private final Supplier<InjectableReferenceProvider<EntityViewManager>> injectProviderSupplier3;
    private final Supplier<InjectableReferenceProvider<CriteriaBuilderFactory>> injectProviderSupplier2;
    private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier5;
    private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier6;
    private final Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier4;

    /**
     * Reads the field once into a local, so the null check and the return use the same reference;
     * the proxy is built from getIdentifier() only while the field is still null.
     */
    private TransformService_ClientProxy proxy() {
        TransformService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new TransformService_ClientProxy(getIdentifier());
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * The suppliers are stored, not invoked, so providers and interceptors are looked up only when
     * doCreate runs, not when the bean is registered.
     */
    public TransformService_Bean(Supplier<InjectableReferenceProvider<EntityManager>> injectProviderSupplier1, Supplier<InjectableReferenceProvider<CriteriaBuilderFactory>> injectProviderSupplier2, Supplier<InjectableReferenceProvider<EntityViewManager>> injectProviderSupplier3, Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier4, Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier5, Supplier<InjectableInterceptor<Object>> interceptorProviderSupplier6) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
            this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
            this.interceptorProviderSupplier6 = interceptorProviderSupplier6;
            // Class.forName with false loads each class without running its static initializers.
            // The set holds the bean class, Object and AbstractService parameterized with
            // TransformEntity, Transform and TransformReference, so a lookup by that parameterized
            // base type matches this bean.
            this.types = Sets.of(Class.forName("io.debezium.platform.domain.TransformService", false, cl), Object.class, new ParameterizedTypeImpl(Class.forName("io.debezium.platform.domain.AbstractService", false, cl), new Type[] { Class.forName("io.debezium.platform.data.model.TransformEntity", false, cl), Class.forName("io.debezium.platform.domain.views.Transform", false, cl), Class.forName("io.debezium.platform.domain.views.refs.TransformReference", false, cl) }, null));
        }
        catch (Throwable e) {
            // sneakyThrow lets a ClassNotFoundException from the lookups above escape unchanged,
            // although the constructor declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "xw3ob827Db80DK_KpuNSN5VFaSE";
    }

    /**
     * Returning itself lets the bean object serve wherever a Supplier of it is expected.
     */
    public Object get() {
        return this;
    }

    /**
     * Dependencies are fetched in the order EntityManager, CriteriaBuilderFactory,
     * EntityViewManager, each under its own child of the caller's creational context, before any
     * interceptor is fetched.
     */
    private TransformService doCreate(CreationalContext<TransformService> creationalContext) {
        InjectableReferenceProvider entityManagerProvider = this.injectProviderSupplier1.get();
        CreationalContextImpl entityManagerContext = CreationalContextImpl.child(entityManagerProvider, creationalContext);
        Object entityManager = entityManagerProvider.get(entityManagerContext);
        InjectableReferenceProvider criteriaBuilderFactoryProvider = this.injectProviderSupplier2.get();
        CreationalContextImpl criteriaBuilderFactoryContext = CreationalContextImpl.child(criteriaBuilderFactoryProvider, creationalContext);
        Object criteriaBuilderFactory = criteriaBuilderFactoryProvider.get(criteriaBuilderFactoryContext);
        InjectableReferenceProvider entityViewManagerProvider = this.injectProviderSupplier3.get();
        CreationalContextImpl entityViewManagerContext = CreationalContextImpl.child(entityViewManagerProvider, creationalContext);
        Object entityViewManager = entityViewManagerProvider.get(entityViewManagerContext);
        InjectableInterceptor firstInterceptor = this.interceptorProviderSupplier4.get();
        InjectableInterceptor secondInterceptor = this.interceptorProviderSupplier5.get();
        InjectableInterceptor thirdInterceptor = this.interceptorProviderSupplier6.get();
        // The interceptors reach the subclass constructor in supplier order 4, 5, 6, after the
        // three casts to the declared dependency types.
        TransformService_Subclass transformService = new TransformService_Subclass((EntityManager) entityManager, (CriteriaBuilderFactory) criteriaBuilderFactory, (EntityViewManager) entityViewManager, creationalContext, firstInterceptor, secondInterceptor, thirdInterceptor);
        transformService.arc$markConstructed();
        return transformService;
    }

    /**
     * A RuntimeException passes through as thrown; any other exception is wrapped in
     * CreationException, so callers only ever see unchecked failures.
     */
    public TransformService create(CreationalContext creationalContext) {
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
     * Ignores the context and returns the client proxy, so every caller gets that proxy rather
     * than a fresh TransformService.
     */
    public TransformService get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set<Type> getTypes() {
        return this.types;
    }

    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        return TransformService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equal when this is the same object or is any InjectableBean reporting the same identifier;
     * null and objects that are not beans are never equal.
     */
    public boolean equals(Object obj) {
        return this == obj ? true : obj != null ? obj instanceof InjectableBean ? getIdentifier().equals(((InjectableBean) obj).getIdentifier()) : false : false;
    }

    public int hashCode() {
        return 598506099;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
