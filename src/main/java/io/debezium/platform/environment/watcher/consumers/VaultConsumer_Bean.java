/*
 * Registers a bean that builds a VaultConsumer from a logger, an EnvironmentController and an
 * ObjectMapper. The constructor stores a supplier for each dependency and records the types the
 * bean can be looked up by. Unlike a proxied bean, get(CreationalContext) builds a new
 * VaultConsumer on every call through create. When the given context holds dependent instances,
 * get also registers the new consumer with the parent context. Equality uses the identifier
 * string, and errors during construction are rethrown through the same sneaky-throw helper.
 */
package io.debezium.platform.environment.watcher.consumers;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.platform.environment.EnvironmentController;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class VaultConsumer_Bean implements InjectableBean, Supplier {
    /**
     * Set of lookup types fixed in the constructor. Each entry is a Class or a
     * ParameterizedTypeImpl.
     */
    private final Set types;

    private final Supplier mapperSupplier;

    private final Supplier controllerSupplier;

    /**
     * Produces the injection-point provider for the logger. The other two suppliers are kept
     * exactly as passed in.
     */
    private final Supplier loggerSupplier;

    public VaultConsumer_Bean(
            Supplier loggerDelegateSupplier,
            Supplier controllerSupplier,
            Supplier mapperSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            // The constructor must take exactly Logger, EnvironmentController and ObjectMapper in
            // that order, or this lookup fails.
            Constructor constructor =
                    Reflections.findConstructor(VaultConsumer.class, new Class[] {
                            Logger.class,
                            EnvironmentController.class,
                            ObjectMapper.class
                    });
            // The logger is injected through an injection point bound to the first constructor parameter
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this,
                    loggerDelegateSupplier, Class.forName("org.jboss.logging.Logger", false, classLoader),
                    qualifiers, annotations, constructor, 0, false);
            // Wrapping fixes the provider once, so every creation reuses the same injection-point
            // provider for the logger.
            this.loggerSupplier = new FixedValueSupplier(provider);
            this.controllerSupplier = controllerSupplier;
            this.mapperSupplier = mapperSupplier;
            // A lookup by any of five types matches this bean: EnvironmentEventConsumer<Vault>,
            // VaultConsumer, BiConsumer<Long, Optional<Vault>>, AbstractEventConsumer<Vault> and
            // Object. The class names are loaded without initialization through the context class
            // loader.
            this.types = Sets.of(new Object[] {
                    new ParameterizedTypeImpl(
                            Class.forName("io.debezium.platform.environment.watcher.consumers.EnvironmentEventConsumer", false, classLoader),
                            new Type[] {
                                    Class.forName("io.debezium.platform.domain.views.Vault", false,
                                            classLoader)
                            },
                            null),
                    Class.forName("io.debezium.platform.environment.watcher.consumers.VaultConsumer", false,
                            classLoader),
                    new ParameterizedTypeImpl(BiConsumer.class,
                            new Type[] {
                                    Long.class,
                                    new ParameterizedTypeImpl(Optional.class, new Type[] {
                                            Class.forName("io.debezium.platform.domain.views.Vault", false,
                                                    classLoader)
                                    }, null)
                            },
                            null),
                    new ParameterizedTypeImpl(
                            Class.forName("io.debezium.platform.environment.watcher.consumers.AbstractEventConsumer", false, classLoader),
                            new Type[] {
                                    Class.forName("io.debezium.platform.domain.views.Vault", false,
                                            classLoader)
                            },
                            null),
                    Object.class
            });
        } catch (Throwable throwable) {
            // Any failure while building the type set, including ClassNotFoundException from
            // Class.forName, propagates unchanged.
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "gO3yOfTAXtqZ5YJ9y_MoE8RV6nY";
    }

    public Object get() {
        return this;
    }

    /**
     * Each dependency is obtained from its provider through its own child context. Objects those
     * providers create are then recorded under the given context, and the three results feed the
     * VaultConsumer constructor.
     */
    private VaultConsumer doCreate(CreationalContext creationalContext) {
        Object loggerProvider = this.loggerSupplier.get();
        CreationalContextImpl<?> loggerContext =
                CreationalContextImpl.child((InjectableReferenceProvider) loggerProvider, creationalContext);
        Logger logger =
                (Logger) ((InjectableReferenceProvider) loggerProvider).get(loggerContext);
        Object environmentControllerProvider = this.controllerSupplier.get();
        CreationalContextImpl<?> environmentControllerContext =
                CreationalContextImpl.child((InjectableReferenceProvider) environmentControllerProvider, creationalContext);
        EnvironmentController environmentController =
                (EnvironmentController) ((InjectableReferenceProvider) environmentControllerProvider).get(environmentControllerContext);
        Object objectMapperProvider = this.mapperSupplier.get();
        CreationalContextImpl<?> objectMapperContext =
                CreationalContextImpl.child((InjectableReferenceProvider) objectMapperProvider, creationalContext);
        ObjectMapper objectMapper =
                (ObjectMapper) ((InjectableReferenceProvider) objectMapperProvider).get(objectMapperContext);
        // Unlike the watcher bean, no start step follows construction. The consumer is returned as
        // built.
        return new VaultConsumer(logger, environmentController, objectMapper);
    }

    /**
     * RuntimeExceptions are rethrown unchanged and checked exceptions become CreationException.
     * Errors pass through the outer catch untouched.
     */
    public VaultConsumer create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A new VaultConsumer is built on every call, so two injections get two separate objects.
     */
    public VaultConsumer get(CreationalContext creationalContext) {
        VaultConsumer instance = create(creationalContext);
        // The cast requires the container's CreationalContextImpl. A context of another class
        // fails here with ClassCastException.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        } else {
            // Registering the instance with the parent context means destroying the parent also
            // reaches this consumer and its dependents.
            CreationalContextImpl.addDependencyToParent(this,
                    instance,
                    creationalContext);
            return instance;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return VaultConsumer.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal when their identifiers match. A null or a non-InjectableBean is never
     * equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                return (obj instanceof InjectableBean)
                        ? "gO3yOfTAXtqZ5YJ9y_MoE8RV6nY".equals(((InjectableBean) obj).getIdentifier())
                        : false;
            }

            return false;
        }

        return true;
    }

    /**
     * Constant, so every instance hashes alike and stays consistent with the identifier-based
     * equals.
     */
    public int hashCode() {
        return 1269293752;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
