package io.debezium.platform.api;

import jakarta.inject.Inject;

import org.jboss.logging.Logger;

import io.debezium.platform.domain.LogStreamingService;
import io.debezium.platform.domain.PipelineService;
import io.quarkus.websockets.next.CloseReason;
import io.quarkus.websockets.next.OnClose;
import io.quarkus.websockets.next.OnOpen;
import io.quarkus.websockets.next.PathParam;
import io.quarkus.websockets.next.WebSocket;
import io.quarkus.websockets.next.WebSocketConnection;

/** Streams a pipeline's log to the socket line by line, until the log ends or the socket closes. */
@WebSocket(path = "/api/pipelines/{id}/logs/stream")
public class PipelineLogWebSocket {

    /** Closes the socket of a pipeline that does not exist. */
    static final int UNKNOWN_PIPELINE = 4404;

    @Inject
    LogStreamingService logStreamer;
    @Inject
    Logger logger;
    @Inject
    PipelineService pipelineService;

    @OnOpen
    public void onOpen(@PathParam String id, WebSocketConnection connection) {
        boolean found = pipelineService.streamLogs(Long.valueOf(id), connection.id(), connection::sendTextAndAwait,
                () -> connection.close().subscribe().with(ignored -> { }, failure -> { }));
        if (!found) {
            logger.debugf("No pipeline %s to stream the log of", id);
            connection.closeAndAwait(new CloseReason(UNKNOWN_PIPELINE, "No pipeline has the id " + id));
        }
    }

    @OnClose
    public void onClose(WebSocketConnection connection) {
        logStreamer.stop(connection.id());
    }
}
