/*
 * Fills one Blaze-Persistence instance configuration with fixed values and uses it for two
 * suppliers. The first is a criteria builder factory supplier, stored under "proxykey96". The
 * second is an entity view manager supplier, stored under "proxykey99". Both calls receive the
 * same configuration object, so changing a field here affects both suppliers. The entity view
 * manager also receives twelve view class names and an empty set of listener classes.
 */
package io.quarkus.deployment.steps;

import com.blazebit.persistence.integration.quarkus.runtime.BlazePersistenceInstanceConfiguration;
import com.blazebit.persistence.integration.quarkus.runtime.EntityViewRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

/**
 * Creates the criteria builder factory and entity view manager suppliers
 * for the default Blaze-Persistence instance.
 */
public class BlazePersistenceCdiProcessor$generateBeans458801847 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlazePersistenceCdiProcessor.generateBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        EntityViewRecorder recorder = new EntityViewRecorder();
        BlazePersistenceInstanceConfiguration configuration = new BlazePersistenceInstanceConfiguration();

        // Empty optionals leave the persistence unit and packages unset. They do not name any
        // value.
        configuration.persistenceUnit = Optional.empty();
        configuration.packages = Optional.empty();
        configuration.templateEagerLoading = false;
        configuration.managedTypeValidationDisabled = false;
        configuration.defaultBatchSize = 1;
        configuration.expectBatchMode = "values";
        configuration.updaterEagerLoading = false;
        configuration.updaterDisallowOwnedUpdatableSubview = true;
        configuration.updaterStrictCascadingCheck = true;
        configuration.updaterErrorOnInvalidPluralSetter = false;
        configuration.createEmptyFlatViews = true;
        // The expression cache is given as a fully qualified class name string, not as a Class
        // object.
        configuration.expressionCacheClass =
                "com.blazebit.persistence.parser.expression.ConcurrentHashMapExpressionCache";
        configuration.inlineCtes = true;
        configuration.queryPlanCacheEnabled = true;
        // Both name arguments are the literal "<default>". The entity view manager call below
        // passes the same name again.
        context.putValue("proxykey96",
                recorder.criteriaBuilderFactorySupplier(configuration, "<default>", "<default>"));
        // The view classes are passed as name strings. A HashSet keeps no order, so the order of
        // the adds below does not matter, and a repeated name would be stored once.
        Set entityViewClasses = new HashSet();
        entityViewClasses.add("io.debezium.platform.domain.views.refs.VaultReference");
        entityViewClasses.add("io.debezium.platform.domain.views.Destination");
        entityViewClasses.add("io.debezium.platform.domain.views.Vault");
        entityViewClasses.add("io.debezium.platform.domain.views.refs.TransformReference");
        entityViewClasses.add("io.debezium.platform.domain.views.refs.SourceReference");
        entityViewClasses.add("io.debezium.platform.domain.views.refs.DestinationReference");
        entityViewClasses.add("io.debezium.platform.domain.views.Predicate");
        entityViewClasses.add("io.debezium.platform.domain.views.Transform");
        entityViewClasses.add("io.debezium.platform.domain.views.Source");
        entityViewClasses.add("io.debezium.platform.domain.views.refs.PipelineReference");
        entityViewClasses.add("io.debezium.platform.domain.views.flat.PipelineFlat");
        entityViewClasses.add("io.debezium.platform.domain.views.Pipeline");
        // Left empty, so no entity view listener classes are passed to the recorder.
        Set entityViewListenerClasses = new HashSet();
        context.putValue("proxykey99",
                recorder.entityViewManagerSupplier(configuration, "<default>", entityViewClasses,
                        entityViewListenerClasses));
    }

    /**
     * Always returns an empty array. deploy_0 never reads its args parameter.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
