package io.debezium.platform.domain;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Event;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.outbox.quarkus.ExportedEvent;
import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.data.dto.SignalResponse;
import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.domain.views.Pipeline;
import io.debezium.platform.domain.views.flat.PipelineFlat;
import io.debezium.platform.domain.views.refs.PipelineReference;
import io.debezium.platform.environment.EnvironmentController;
import io.debezium.platform.environment.logs.LogReader;
import io.quarkus.arc.All;

@ApplicationScoped
public class PipelineService extends AbstractService<PipelineEntity, Pipeline, PipelineReference> {

    private final Event<ExportedEvent<?, ?>> event;
    private final ObjectMapper objectMapper;
    private final LogStreamingService logStreamingService;
    private final List<EnvironmentController> environmentControllers;

    public PipelineService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm,
                           Event<ExportedEvent<?, ?>> event, ObjectMapper objectMapper,
                           LogStreamingService logStreamingService,
                           @All List<EnvironmentController> environmentControllers) {
        super(PipelineEntity.class, Pipeline.class, em, cbf, evm);
        this.event = event;
        this.objectMapper = objectMapper;
        this.logStreamingService = logStreamingService;
        this.environmentControllers = environmentControllers;
    }

    /** Runs in a transaction so the watcher's thread, which has no request context, can read too. */
    @Transactional
    public Optional<PipelineFlat> findFlatById(Long id) {
        return Optional.ofNullable(evm.find(em, PipelineFlat.class, id));
    }

    /** Sends the signal to the pipeline where it runs; empty where there is no such pipeline. */
    public Optional<SignalResponse> sendSignal(Long id, SignalRequest signal) {
        return findFlatById(id).map(pipeline -> environmentControllers.get(0).pipelines().sendSignal(pipeline, signal));
    }

    /** The pipeline's log where it runs; empty where there is no such pipeline. */
    public Optional<String> getLogs(Long id) {
        return logReader(id).map(LogReader::readAll);
    }

    /**
     * Streams the pipeline's log line by line under the given key until it ends or the key is stopped with
     * {@link LogStreamingService#stop(String)}; false where there is no such pipeline.
     */
    public boolean streamLogs(Long id, String key, Consumer<String> lines, Runnable onEnd) {
        Optional<LogReader> reader = logReader(id);
        reader.ifPresent(log -> logStreamingService.start(key, log, lines, onEnd));
        return reader.isPresent();
    }

    private Optional<LogReader> logReader(Long id) {
        return findFlatById(id).map(pipeline -> environmentControllers.get(0).pipelines().logReader(pipeline));
    }

    @Override
    protected void onChange(Pipeline pipeline, String eventType) {
        PipelineFlat flat = evm.find(em, PipelineFlat.class, pipeline.getId());
        event.fire(new PlatformEvent(PlatformEvent.PIPELINE, pipeline.getId(), eventType, objectMapper.valueToTree(flat)));
    }

    @Override
    protected void onDelete(Long id) {
        event.fire(new PlatformEvent(PlatformEvent.PIPELINE, id, PlatformEvent.DELETE, null));
    }
}
