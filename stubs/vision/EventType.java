package vision;

/** Stand-in for ML Kit's telemetry event names. */
public enum EventType {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_TEXT_DETECTION
}
