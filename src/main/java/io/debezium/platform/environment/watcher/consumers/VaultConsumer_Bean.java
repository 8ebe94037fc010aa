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
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class VaultConsumer_Bean implements InjectableBean, Supplier {
    private final Set types;

    private final Supplier mapperSupplier;

    private final Supplier controllerSupplier;

    private final Supplier loggerSupplier;

    public VaultConsumer_Bean(
            Supplier injectionPointSupplier,
            Supplier controllerSupplier,
            Supplier mapperSupplier) {
        try {
            ClassLoader loader0 = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            Constructor constructor0 =
                    Reflections.findConstructor(VaultConsumer.class, new Class[] {
                            Logger.class,
                            EnvironmentController.class,
                            ObjectMapper.class
                    });
            // The logger is injected through an injection point bound to the first constructor parameter
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this,
                    injectionPointSupplier, Class.forName("org.jboss.logging.Logger", false, loader0),
                    qualifiers, annotations, (Member) constructor0, 0, false);
            this.loggerSupplier = new FixedValueSupplier(provider);
            this.controllerSupplier = controllerSupplier;
            this.mapperSupplier = mapperSupplier;
            this.types = Sets.of(new Object[] {
                    new ParameterizedTypeImpl(
                            (Type) Class.forName("io.debezium.platform.environment.watcher.consumers.EnvironmentEventConsumer", false, loader0),
                            new Type[] {
                                    Class.forName("io.debezium.platform.domain.views.Vault", false,
                                            loader0)
                            },
                            null),
                    Class.forName("io.debezium.platform.environment.watcher.consumers.VaultConsumer", false,
                            loader0),
                    new ParameterizedTypeImpl((Type) BiConsumer.class,
                            new Type[] {
                                    Long.class,
                                    new ParameterizedTypeImpl((Type) Optional.class, new Type[] {
                                            Class.forName("io.debezium.platform.domain.views.Vault", false,
                                                    loader0)
                                    }, null)
                            },
                            null),
                    new ParameterizedTypeImpl(
                            (Type) Class.forName("io.debezium.platform.environment.watcher.consumers.AbstractEventConsumer", false, loader0),
                            new Type[] {
                                    Class.forName("io.debezium.platform.domain.views.Vault", false,
                                            loader0)
                            },
                            null),
                    Object.class
            });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "gO3yOfTAXtqZ5YJ9y_MoE8RV6nY";
    }

    public Object get() {
        return this;
    }

    private VaultConsumer doCreate(CreationalContext creationalContext) {
        Supplier supplier0 = this.loggerSupplier;
        Object o0 = supplier0.get();
        CreationalContextImpl<?> ctx0 =
                CreationalContextImpl.child((InjectableReferenceProvider) ((InjectableReferenceProvider<?>) o0),
                        (CreationalContext<?>) creationalContext);
        Object o1 =
                (Logger) ((InjectableReferenceProvider) ((InjectableReferenceProvider<?>) o0)).get(ctx0);
        Supplier supplier1 = this.controllerSupplier;
        Object o2 = supplier1.get();
        CreationalContextImpl<?> ctx1 =
                CreationalContextImpl.child((InjectableReferenceProvider) ((InjectableReferenceProvider<?>) o2),
                        (CreationalContext<?>) creationalContext);
        Object o3 =
                (EnvironmentController) ((InjectableReferenceProvider) ((InjectableReferenceProvider<?>) o2)).get(ctx1);
        Supplier supplier2 = this.mapperSupplier;
        Object o4 = supplier2.get();
        CreationalContextImpl<?> ctx2 =
                CreationalContextImpl.child((InjectableReferenceProvider) ((InjectableReferenceProvider<?>) o4),
                        (CreationalContext<?>) creationalContext);
        Object o5 =
                (ObjectMapper) ((InjectableReferenceProvider) ((InjectableReferenceProvider<?>) o4)).get(ctx2);
        VaultConsumer result =
                new VaultConsumer((Logger) o1, (EnvironmentController) o3, (ObjectMapper) o5);
        return result;
    }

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

    public VaultConsumer get(CreationalContext creationalContext) {
        VaultConsumer instance0 = create(creationalContext);
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance0;
        } else {
            CreationalContextImpl.addDependencyToParent((InjectableBean) this,
                    instance0,
                    creationalContext);
            return instance0;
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
