package io.debezium.platform.environment;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.data.dto.SignalResponse;
import io.debezium.platform.domain.views.flat.PipelineFlat;
import io.debezium.platform.environment.logs.LogReader;

/** Deploys pipelines to an environment, signals them and reads their logs there. */
public interface PipelineController {

    void deploy(PipelineFlat pipeline);

    void undeploy(Long id);

    SignalResponse sendSignal(PipelineFlat pipeline, SignalRequest signal);

    LogReader logReader(PipelineFlat pipeline);
}
