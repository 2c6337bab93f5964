/*
 * Prints to logcat and ignores the logger that ML Kit's task sends the event through.
 */
package logging;

import android.util.Log;

import holders.LogEvent;
import vision.EventType;
import vision.TelemetryLogger;

/** Stand-in for ML Kit's telemetry log task: writes the event through android.util.Log. */
public class LogTask implements Runnable {
    private final LogEvent event;
    private final EventType eventType;
    private final String label;
    private final int priority;

    public LogTask(TelemetryLogger logger, LogEvent event, EventType eventType, String label, int priority, boolean unused) {
        this.event = event;
        this.eventType = eventType;
        this.label = label;
        this.priority = priority;
    }

    @Override
    public void run() {
        Log.println(priority, "MLKitTelemetry", label + " " + eventType + " " + event);
    }
}
