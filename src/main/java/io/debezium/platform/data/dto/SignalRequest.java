package io.debezium.platform.data.dto;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

/** A Debezium signal: its id, its type and its data (JSON text). */
public record SignalRequest(@NotEmpty String id, @NotEmpty String type, @NotNull String data) {
}
