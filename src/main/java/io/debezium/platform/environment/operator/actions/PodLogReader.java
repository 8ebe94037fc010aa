/*
 * LogReader over an optional fabric8 PodResource: readAll fetches the log once, and follow streams
 * it as it grows. Where no pod was found, both give empty text instead of failing.
 */
package io.debezium.platform.environment.operator.actions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import io.debezium.platform.environment.logs.LogReader;
import io.fabric8.kubernetes.client.dsl.LogWatch;
import io.fabric8.kubernetes.client.dsl.PodResource;

/** The log of the pod that runs a pipeline's Debezium Server; empty where no pod runs. */
class PodLogReader implements LogReader {

    private final Optional<PodResource> pod;

    PodLogReader(Optional<PodResource> pod) {
        this.pod = pod;
    }

    @Override
    public String readAll() {
        return pod.map(PodResource::getLog).orElse("");
    }

    @Override
    public BufferedReader follow() {
        if (pod.isEmpty()) {
            return new BufferedReader(new StringReader(""));
        }
        LogWatch watch = pod.get().watchLog();
        return new BufferedReader(new InputStreamReader(watch.getOutput(), StandardCharsets.UTF_8)) {
            // Closing the reader also closes the LogWatch, which ends the stream from the API
            // server, so callers must close it to release the connection.
            @Override
            public void close() throws IOException {
                watch.close();
                super.close();
            }
        };
    }
}
