/*
 * Registers an application-scoped bean that builds a ConductorEnvironmentWatcher from a logger, a
 * WatcherConfig and an OutboxParentEventConsumer. The constructor stores one supplier per
 * dependency, and the logger's supplier is wrapped in an injection-point provider. Callers of
 * get(CreationalContext) receive a cached client proxy rather than the instance. The real instance
 * comes from create, which resolves each dependency in its own child creational context,
 * constructs the watcher and starts it. Equality rests on the identifier string alone.
 */
package io.debezium.platform.environment.watcher;

import io.debezium.platform.environment.watcher.config.WatcherConfig;
import io.debezium.platform.environment.watcher.consumers.OutboxParentEventConsumer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class ConductorEnvironmentWatcher_Bean implements InjectableBean, Supplier {
    /**
     * Builds the proxy on the first call and returns the cached one afterwards, so every lookup
     * through get shares it.
     */
    private ConductorEnvironmentWatcher_ClientProxy proxy() {
        ConductorEnvironmentWatcher_ClientProxy clientProxy = this.proxy;
        if (clientProxy == null) {
            proxy = (new ConductorEnvironmentWatcher_ClientProxy("oY3zRe9yZZJFwlca9WEtrtIFwmY"));
            return proxy;
        }
        return proxy;
    }

    private final Set types;

    /**
     * Volatile so a proxy assigned on one thread is seen by the others that read it.
     */
    private volatile ConductorEnvironmentWatcher_ClientProxy proxy;

    /**
     * Each supplier yields an InjectableReferenceProvider that doCreate casts and asks for the
     * actual dependency.
     */
    private final Supplier consumerSupplier;

    private final Supplier configSupplier;

    private final Supplier loggerSupplier;

    public ConductorEnvironmentWatcher_Bean(
            Supplier loggerDelegateSupplier,
            Supplier configSupplier,
            Supplier consumerSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            // Looks up the constructor by its exact parameter list of logger, config and consumer,
            // so the injection point below can point at it.
            Constructor constructor =
                    Reflections.findConstructor(ConductorEnvironmentWatcher.class,
                            new Class[] {
                                    Logger.class, WatcherConfig.class, OutboxParentEventConsumer.class
                            });
            // The logger is injected through an injection point bound to the first constructor parameter
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this,
                    loggerDelegateSupplier, Class.forName("org.jboss.logging.Logger", false, classLoader),
                    qualifiers, annotations, constructor, 0, false);
            // FixedValueSupplier returns this same provider on every get, so each creation shares
            // one injection-point provider.
            this.loggerSupplier = new FixedValueSupplier(provider);
            this.configSupplier = configSupplier;
            this.consumerSupplier = consumerSupplier;
            // Lookups by ConductorEnvironmentWatcher or Object can resolve to this bean, and by no
            // other type.
            this.types = Sets.of(new Object[] {
                    Class.forName("io.debezium.platform.environment.watcher.ConductorEnvironmentWatcher",
                            false, classLoader),
                    Object.class
            });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "oY3zRe9yZZJFwlca9WEtrtIFwmY";
    }

    public Object get() {
        return this;
    }

    /**
     * Dependencies are resolved in constructor order. Each is fetched through a child of the given
     * context, so its dependents are tied to this creation.
     */
    private ConductorEnvironmentWatcher doCreate(CreationalContext creationalContext) {
        Object loggerProvider = this.loggerSupplier.get();
        CreationalContextImpl<?> loggerContext =
                CreationalContextImpl.child((InjectableReferenceProvider) loggerProvider, creationalContext);
        Logger logger =
                (Logger) ((InjectableReferenceProvider) loggerProvider).get(loggerContext);
        Object configProvider = this.configSupplier.get();
        CreationalContextImpl<?> configContext =
                CreationalContextImpl.child((InjectableReferenceProvider) configProvider, creationalContext);
        WatcherConfig config =
                (WatcherConfig) ((InjectableReferenceProvider) configProvider).get(configContext);
        Object consumerProvider = this.consumerSupplier.get();
        CreationalContextImpl<?> consumerContext =
                CreationalContextImpl.child((InjectableReferenceProvider) consumerProvider, creationalContext);
        OutboxParentEventConsumer consumer =
                (OutboxParentEventConsumer) ((InjectableReferenceProvider) consumerProvider).get(consumerContext);
        ConductorEnvironmentWatcher result =
                new ConductorEnvironmentWatcher(logger, config, consumer);
        // The watcher is started here, before create returns it, so it is running by the time any
        // caller reaches it.
        result.start();
        return result;
    }

    /**
     * Runtime exceptions pass through unchanged and checked ones are wrapped in CreationException.
     * Errors reach the outer catch and are rethrown as they are.
     */
    public ConductorEnvironmentWatcher create(CreationalContext creationalContext) {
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
     * The context argument is ignored. The container calls create when the proxy first needs the
     * instance.
     */
    public ConductorEnvironmentWatcher get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ConductorEnvironmentWatcher.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                return (obj instanceof InjectableBean)
                        ? "oY3zRe9yZZJFwlca9WEtrtIFwmY".equals(((InjectableBean) obj).getIdentifier())
                        : false;
            }

            return false;
        }

        return true;
    }

    /**
     * A fixed value keeps hashCode consistent with the identifier-based equals.
     */
    public int hashCode() {
        return 938867492;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
