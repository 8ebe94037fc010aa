/*
 * Builds the set of application classes and constraint annotation names that validation must
 * cover, then passes them with the locale and validator settings to
 * HibernateValidatorRecorder.initializeValidatorFactory. deploy records the step name on the
 * StartupContext and calls deploy_0 with an empty argument array. deploy_0 loads every listed
 * class through the thread context class loader and reads the shutdown context that an earlier
 * step already put into the StartupContext. It stores the factory result in the context under a
 * key that later steps look up. Any Throwable raised along the way, checked or not, leaves
 * unchanged through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Holds no fields, so each deploy call rebuilds every set and config lookup from scratch.
 */
public class HibernateValidatorProcessor$build302400824 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The name is set before deploy_0 runs, so the context knows which step is active during
        // the whole of the work below.
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // The array always has length zero, and deploy_0 never reads it.
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // One try covers the whole body, so a ClassNotFoundException from any lookup below aborts
        // the step before the recorder is called.
        try {
            HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
            HashSet classesToBeValidated = new HashSet();
            // Passing true to Class.forName runs each class's static initializers at this point,
            // not on first use. A name the context class loader cannot find throws and stops the
            // step. Adding to a HashSet makes the order of these calls irrelevant, and a repeated
            // add would be ignored.
            Class destinationEntity = Class.forName("io.debezium.platform.data.model.DestinationEntity", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(destinationEntity);
            Class destinationResource = Class.forName("io.debezium.platform.api.DestinationResource", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(destinationResource);
            Class destinationView = Class.forName("io.debezium.platform.domain.views.Destination", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(destinationView);
            Class vaultView = Class.forName("io.debezium.platform.domain.views.Vault", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(vaultView);
            Class destinationService = Class.forName("io.debezium.platform.domain.DestinationService", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(destinationService);
            Class pipelineService = Class.forName("io.debezium.platform.domain.PipelineService", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(pipelineService);
            Class vaultService = Class.forName("io.debezium.platform.domain.VaultService", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(vaultService);
            Class transformResource = Class.forName("io.debezium.platform.api.TransformResource", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(transformResource);
            Class signalRequest = Class.forName("io.debezium.platform.data.dto.SignalRequest", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(signalRequest);
            Class transformView = Class.forName("io.debezium.platform.domain.views.Transform", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(transformView);
            Class transformEntity = Class.forName("io.debezium.platform.data.model.TransformEntity", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(transformEntity);
            Class signalCollectionVerifyRequest = Class.forName("io.debezium.platform.data.dto.SignalCollectionVerifyRequest", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(signalCollectionVerifyRequest);
            Class sourceEntity = Class.forName("io.debezium.platform.data.model.SourceEntity", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(sourceEntity);
            Class pipelineComponent = Class.forName("io.debezium.platform.domain.views.PipelineComponent", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(pipelineComponent);
            Class pipelineEntity = Class.forName("io.debezium.platform.data.model.PipelineEntity", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(pipelineEntity);
            Class vaultResource = Class.forName("io.debezium.platform.api.VaultResource", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(vaultResource);
            Class pipelineFlat = Class.forName("io.debezium.platform.domain.views.flat.PipelineFlat", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(pipelineFlat);
            Class vaultEntity = Class.forName("io.debezium.platform.data.model.VaultEntity", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(vaultEntity);
            Class transformService = Class.forName("io.debezium.platform.domain.TransformService", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(transformService);
            Class abstractService = Class.forName("io.debezium.platform.domain.AbstractService", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(abstractService);
            Class sourceResource = Class.forName("io.debezium.platform.api.SourceResource", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(sourceResource);
            Class namedView = Class.forName("io.debezium.platform.domain.views.base.NamedView", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(namedView);
            Class pipelineView = Class.forName("io.debezium.platform.domain.views.Pipeline", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(pipelineView);
            Class sourceService = Class.forName("io.debezium.platform.domain.SourceService", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(sourceService);
            Class pipelineResource = Class.forName("io.debezium.platform.api.PipelineResource", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(pipelineResource);
            Class sourceView = Class.forName("io.debezium.platform.domain.views.Source", true, Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(sourceView);

            // Only these two constraint annotation names are passed, so the set has two entries.
            HashSet annotationsToBeValidated = new HashSet();
            annotationsToBeValidated.add("jakarta.validation.constraints.NotEmpty");
            annotationsToBeValidated.add("jakarta.validation.constraints.NotNull");

            // Left empty, so no class is excluded.
            HashSet classesToBeExcluded = new HashSet();

            // The locale settings come from the static Config holder. The validator settings are
            // mapped from the live configuration under the "quarkus.hibernate-validator" prefix.
            // The cast to SmallRyeConfig throws ClassCastException if the installed Config is
            // another implementation.
            LocalesBuildTimeConfig localesBuildTimeConfig = Config.LocalesBuildTimeConfig;
            Object validatorBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");

            // Expects an earlier step to have stored the shutdown context under this key. The
            // value is cast when it is passed to the recorder below.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            // The two booleans, false then true, are passed by position and must stay in the order
            // that initializeValidatorFactory declares. The returned value is what later steps
            // read under "proxykey138".
            context.putValue("proxykey138", recorder.initializeValidatorFactory(classesToBeValidated, annotationsToBeValidated, classesToBeExcluded, false, true, (ShutdownContext) shutdownContext, localesBuildTimeConfig, (HibernateValidatorBuildTimeConfig) validatorBuildTimeConfig));
        } catch (Throwable t) {
            // Writing throw here ends the branch for flow analysis, although rethrow itself never
            // returns.
            throw rethrow(t);
        }
    }

    /**
     * Returns a new zero-length array on each call.
     */
    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception can be thrown
     * without a throws clause. Because the cast is erased at runtime, the original Throwable
     * propagates unchanged, with its type and stack trace intact.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
