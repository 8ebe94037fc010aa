/*
 * Describes the OperatorPipelineController bean to the Quarkus ArC container and builds its
 * instances. create resolves a DebeziumKubernetesAdapter, a PipelineConfigGroup, a
 * TableNameResolver and a DebeziumServerProxy through four supplied reference providers and calls
 * the controller constructor with them in that order. Unlike a proxied bean, get builds a fresh
 * instance on every call and, when the creational context holds dependent objects, records the
 * instance with that context's parent. The PipelineConfigGroup provider is wrapped so the
 * configuration is resolved knowing its constructor injection point.
 */
package io.debezium.platform.environment.operator;

import io.debezium.platform.config.PipelineConfigGroup;
import io.debezium.platform.environment.operator.actions.DebeziumKubernetesAdapter;
import io.debezium.platform.environment.operator.actions.DebeziumServerProxy;
import io.debezium.platform.environment.operator.configuration.TableNameResolver;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class OperatorPipelineController_Bean implements InjectableBean, Supplier {

    /**
     * Bean types for injection matching: the PipelineController interface, the concrete controller
     * and Object.
     */
    private final Set types;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier4;

    private final Supplier injectProviderSupplier3;

    private final Supplier injectProviderSupplier2;

    /**
     * Suppliers 1 to 4 yield the providers for the adapter, the pipeline configuration, the table
     * name resolver and the server proxy, in the constructor's parameter order.
     */
    public OperatorPipelineController_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set annotations = new HashSet();
            // Locates the four-argument constructor so the wrapped provider below can point at its
            // parameter 1, the PipelineConfigGroup.
            Constructor constructor = Reflections.findConstructor(OperatorPipelineController.class, DebeziumKubernetesAdapter.class, PipelineConfigGroup.class, TableNameResolver.class, DebeziumServerProxy.class);
            Class type = Class.forName("io.debezium.platform.config.PipelineConfigGroup", false, cl);
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, injectProviderSupplier2, type, qualifiers, annotations, constructor, 1, false);
            // Only supplier 2 is replaced by a fixed supplier of the wrapping provider; suppliers
            // 1, 3 and 4 are stored as given.
            this.injectProviderSupplier2 = new FixedValueSupplier(provider);
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            types = Sets.of(Class.forName("io.debezium.platform.environment.PipelineController", false, cl), 
                            Class.forName("io.debezium.platform.environment.operator.OperatorPipelineController", false, cl),
                            Object.class);
        }
        catch (Throwable e) {
            // rethrow always throws, so this line just ends the constructor with the original
            // throwable.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "yQXG2WqbsFfwmMChR9RnC8YjUeI";
    }

    public Object get() {
        return this;
    }

    /**
     * Each of the four dependencies is resolved under its own child of the caller's creational
     * context before the controller is constructed.
     */
    private OperatorPipelineController doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider reference = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        CreationalContextImpl ctx = CreationalContextImpl.child(reference, creationalContext);
        DebeziumKubernetesAdapter kubernetesAdapter = (DebeziumKubernetesAdapter) reference.get(ctx);
        reference = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        ctx = CreationalContextImpl.child(reference, creationalContext);
        PipelineConfigGroup pipelineConfig = (PipelineConfigGroup) reference.get(ctx);
        reference = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
        ctx = CreationalContextImpl.child(reference, creationalContext);
        TableNameResolver tableNameResolver = (TableNameResolver) reference.get(ctx);
        reference = (InjectableReferenceProvider) this.injectProviderSupplier4.get();
        ctx = CreationalContextImpl.child(reference, creationalContext);
        DebeziumServerProxy serverProxy = (DebeziumServerProxy) reference.get(ctx);
        return new OperatorPipelineController(kubernetesAdapter, pipelineConfig, tableNameResolver, serverProxy);
    }

    /**
     * RuntimeExceptions propagate unchanged; checked exceptions from creation become a
     * CreationException.
     */
    public OperatorPipelineController create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new CreationException(e);
        }
    }

    /**
     * The context must be a CreationalContextImpl or the cast throws ClassCastException.
     */
    public OperatorPipelineController get(CreationalContext creationalContext) {
        OperatorPipelineController instance = create(creationalContext);
        // With no dependent objects created during construction, the instance is returned without
        // registering it with the parent.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }

        // Registers this bean and instance with the parent context, so the dependents gathered
        // during creation are tracked alongside it.
        CreationalContextImpl.addDependencyToParent(this,
          instance,
          creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return OperatorPipelineController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests only on the identifier: the other object must be an InjectableBean reporting
     * the same string.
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
     * Constant for the class, which keeps it consistent with equals since all instances share one
     * identifier.
     */
    public int hashCode() {
        return -966064438;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
