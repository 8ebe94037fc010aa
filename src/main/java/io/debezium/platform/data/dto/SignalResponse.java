package io.debezium.platform.data.dto;

/** Whether the pipeline's Debezium Server took the signal, and why not. */
public record SignalResponse(boolean accepted, String message) {
}
