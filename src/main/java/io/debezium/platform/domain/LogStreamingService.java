package io.debezium.platform.domain;

import jakarta.enterprise.context.ApplicationScoped;

/** Reads the logs of deployed pipelines. */
@ApplicationScoped
public class LogStreamingService {
}
