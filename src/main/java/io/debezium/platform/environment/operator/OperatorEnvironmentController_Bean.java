/*
 * Describes the OperatorEnvironmentController bean to the Quarkus ArC container: its identifier,
 * bean types, qualifiers (including the name operator-environment-controller) and application
 * scope, and how to build an instance. create resolves a Logger, an OperatorPipelineController and
 * an OperatorVaultController through three supplied reference providers and passes them to the
 * controller's constructor in that order. Callers going through get receive a client proxy, built
 * on first use and kept in a volatile field, rather than the instance itself. The Logger provider
 * is wrapped so the logger is resolved knowing which constructor parameter it fills.
 */
package io.debezium.platform.environment.operator;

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
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named_ArcAnnotationLiteral;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class OperatorEnvironmentController_Bean implements InjectableBean, Supplier {

    /**
     * Bean types the container matches injection points against; filled once in the constructor
     * and returned as is by getTypes.
     */
    private final Set types;

    private final Set qualifiers;

    /**
     * Volatile so a proxy stored by one thread is seen by later readers; it stays null until
     * proxy() first runs.
     */
    private volatile  OperatorEnvironmentController_ClientProxy proxy;

    /**
     * Reads the field once into a local so the null check and the return use the same value; two
     * threads racing on the first call may each build a proxy, and each returns the one it built.
     */
    private OperatorEnvironmentController_ClientProxy proxy() {
        OperatorEnvironmentController_ClientProxy clientProxy = proxy;
        if (clientProxy == null) {
            // The proxy is given this bean's identifier, the same string getIdentifier returns.
            clientProxy = new OperatorEnvironmentController_ClientProxy("Fe20UEvAJxmE7npaRDrEgLln4Ys");
            proxy = clientProxy;
        }
        return clientProxy;
    }

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    /**
     * Supplier 1 yields the Logger provider, 2 the pipeline controller provider and 3 the vault
     * controller provider, matching the constructor's parameter order.
     */
    public OperatorEnvironmentController_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set injectionPointQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set annotations = new HashSet();
            // The constructor and parameter position 0 passed below tell the wrapped provider that
            // the Logger fills the first constructor argument.
            Constructor constructor = Reflections.findConstructor(OperatorEnvironmentController.class, Logger.class, OperatorPipelineController.class, OperatorVaultController.class);
            Class type = Class.forName("org.jboss.logging.Logger", false, cl);
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, injectProviderSupplier1, type, injectionPointQualifiers, annotations, constructor, 0, false);
            // Replaces the caller's Logger supplier with one that always returns this same
            // wrapping provider; suppliers 2 and 3 are kept unchanged.
            this.injectProviderSupplier1 = new FixedValueSupplier(provider);
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            // Object, the concrete controller and the EnvironmentController interface, so
            // injection by any of the three finds this bean.
            types = Sets.of(Object.class, 
                            Class.forName("io.debezium.platform.environment.operator.OperatorEnvironmentController", false, cl),
                            Class.forName("io.debezium.platform.environment.EnvironmentController", false, cl));
            // Default and Any plus the name, so both unqualified injection points and ones naming
            // operator-environment-controller match.
            qualifiers = Sets.of(Default.Literal.INSTANCE, 
                                 Any.Literal.INSTANCE,
                                 new Named_ArcAnnotationLiteral("operator-environment-controller"));
        }
        catch (Throwable e) {
            // rethrow itself throws, so this throw never completes; it only lets the constructor
            // end without assigning the final fields.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "Fe20UEvAJxmE7npaRDrEgLln4Ys";
    }

    public Object get() {
        return this;
    }

    /**
     * Each dependency gets its own child creational context of the caller's context before it is
     * resolved, so dependent objects it creates are tracked under that parent.
     */
    private OperatorEnvironmentController doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider reference = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        CreationalContextImpl ctx = CreationalContextImpl.child(reference, creationalContext);
        Logger logger = (Logger) reference.get(ctx);
        reference = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        ctx = CreationalContextImpl.child(reference, creationalContext);
        OperatorPipelineController pipelineController = (OperatorPipelineController) reference.get(ctx);
        reference = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
        ctx = CreationalContextImpl.child(reference, creationalContext);
        OperatorVaultController vaultController = (OperatorVaultController) reference.get(ctx);
        return new OperatorEnvironmentController(logger, pipelineController, vaultController);
    }

    /**
     * Unchecked exceptions pass through untouched; checked ones are wrapped in CreationException.
     */
    public OperatorEnvironmentController create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new CreationException(e);
        }
    }

    /**
     * Ignores the context and returns the shared client proxy, so every injection receives the
     * same proxy object.
     */
    public OperatorEnvironmentController get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getBeanClass() {
        return OperatorEnvironmentController.class;
    }

    public String getName() {
        return "operator-environment-controller";
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal when they are the same object or when the other is any InjectableBean
     * with the same identifier string.
     */
    public boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        }
        else if (o == null) {
            result = false;
        }
        else if (o instanceof InjectableBean) {
            result = getIdentifier().equals(((InjectableBean) o).getIdentifier());
        }
        return result;
    }

    /**
     * The fixed value matches equals, since every instance of this class reports the same
     * identifier and so compares equal.
     */
    public int hashCode() {
        return -1032045764;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
