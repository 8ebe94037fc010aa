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
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class ConductorEnvironmentWatcher_Bean implements InjectableBean, Supplier {
    private ConductorEnvironmentWatcher_ClientProxy proxy() {
        ConductorEnvironmentWatcher_ClientProxy proxy0 = this.proxy;
        if (proxy0 == null) {
            proxy = (new ConductorEnvironmentWatcher_ClientProxy("oY3zRe9yZZJFwlca9WEtrtIFwmY"));
            return proxy;
        }
        return proxy;
    }

    private final Set types;

    private volatile ConductorEnvironmentWatcher_ClientProxy proxy;

    private final Supplier consumerSupplier;

    private final Supplier configSupplier;

    private final Supplier loggerSupplier;

    public ConductorEnvironmentWatcher_Bean(
            Supplier injectionPointSupplier,
            Supplier configSupplier,
            Supplier consumerSupplier) {
        try {
            ClassLoader loader0 = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            Constructor constructor0 =
                    Reflections.findConstructor(ConductorEnvironmentWatcher.class,
                            new Class[] {
                                    Logger.class, WatcherConfig.class, OutboxParentEventConsumer.class
                            });
            // The logger is injected through an injection point bound to the first constructor parameter
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this,
                    injectionPointSupplier, Class.forName("org.jboss.logging.Logger", false, loader0),
                    qualifiers, annotations, (Member) constructor0, 0, false);
            this.loggerSupplier = new FixedValueSupplier(provider);
            this.configSupplier = configSupplier;
            this.consumerSupplier = consumerSupplier;
            this.types = Sets.of(new Object[] {
                    Class.forName("io.debezium.platform.environment.watcher.ConductorEnvironmentWatcher",
                            false, loader0),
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

    private ConductorEnvironmentWatcher doCreate(CreationalContext creationalContext) {
        Supplier supplier0 = this.loggerSupplier;
        Object o0 = supplier0.get();
        CreationalContextImpl<?> ctx0 =
                CreationalContextImpl.child((InjectableReferenceProvider) ((InjectableReferenceProvider<?>) o0),
                        (CreationalContext<?>) creationalContext);
        Object o1 =
                (Logger) ((InjectableReferenceProvider) ((InjectableReferenceProvider<?>) o0)).get(ctx0);
        Supplier supplier1 = this.configSupplier;
        Object o2 = supplier1.get();
        CreationalContextImpl<?> ctx1 =
                CreationalContextImpl.child((InjectableReferenceProvider) ((InjectableReferenceProvider<?>) o2),
                        (CreationalContext<?>) creationalContext);
        Object o3 =
                (WatcherConfig) ((InjectableReferenceProvider) ((InjectableReferenceProvider<?>) o2)).get(ctx1);
        Supplier supplier2 = this.consumerSupplier;
        Object o4 = supplier2.get();
        CreationalContextImpl<?> ctx2 =
                CreationalContextImpl.child((InjectableReferenceProvider) ((InjectableReferenceProvider<?>) o4),
                        (CreationalContext<?>) creationalContext);
        Object o5 =
                (OutboxParentEventConsumer) ((InjectableReferenceProvider) ((InjectableReferenceProvider<?>) o4)).get(ctx2);
        ConductorEnvironmentWatcher result =
                new ConductorEnvironmentWatcher((Logger) o1, (WatcherConfig) o3, (OutboxParentEventConsumer) o5);
        result.start();
        return result;
    }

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

    public ConductorEnvironmentWatcher get(CreationalContext creationalContext) {
        return (ConductorEnvironmentWatcher) proxy();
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
