package io.debezium.platform.data.dto;

/**
 * Whether the signal data collection is present, and why not where it is not.
 */
public record SignalCollectionVerifyResponse(boolean signalCollectionPresent, String message) {
}
