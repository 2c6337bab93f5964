package holders;

import gmscommon.ValueBag;

/** Stand-in for ML Kit's telemetry log event: the event details. */
public class LogEvent {
    private final ValueBag details;

    public LogEvent(ValueBag details, int kind) {
        this.details = details;
    }

    @Override
    public String toString() {
        return details.toString();
    }
}
