/*
 * Handles pipeline outbox events. A change is looked up again through PipelineService as a
 * PipelineFlat and deployed through the environment's PipelineController, while a delete, or a
 * pipeline no longer found, is undeployed by id.
 */
package io.debezium.platform.environment.watcher.consumers;

import java.util.Optional;

import jakarta.enterprise.context.Dependent;

import org.jboss.logging.Logger;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.platform.domain.PipelineService;
import io.debezium.platform.domain.PlatformEvent;
import io.debezium.platform.domain.views.flat.PipelineFlat;
import io.debezium.platform.environment.EnvironmentController;

/** Deploys created and updated pipelines to the environment and undeploys deleted ones. */
@Dependent
public class PipelineConsumer extends AbstractEventConsumer<PipelineFlat> {

    private final EnvironmentController environmentController;
    private final PipelineService pipelineService;

    public PipelineConsumer(Logger logger, EnvironmentController environmentController, ObjectMapper objectMapper,
                            PipelineService pipelineService) {
        super(logger, objectMapper, PipelineFlat.class);
        this.environmentController = environmentController;
        this.pipelineService = pipelineService;
    }

    @Override
    public String aggregateType() {
        return PlatformEvent.PIPELINE;
    }

    /** A read-only view cannot be built from JSON: the pipeline is read as stored (empty where deleted since). */
    @Override
    public void consume(Long id, String payload) {
        // Only whether the payload is null matters here, since its JSON is never parsed and the
        // deployed state is the one stored when the event is handled.
        accept(id, payload == null ? Optional.empty() : pipelineService.findFlatById(id));
    }

    @Override
    public void accept(Long id, Optional<PipelineFlat> pipeline) {
        // The receiver of the method reference, environmentController.pipelines(), is evaluated
        // before ifPresentOrElse runs, whereas the undeploy lambda calls it only when the Optional
        // is empty.
        pipeline.ifPresentOrElse(environmentController.pipelines()::deploy, () -> environmentController.pipelines().undeploy(id));
    }
}
