package measurement;

import compat.EngineComponent;

/** Stand-in for measurement's session tracker: its activity timer. */
public class SessionTracker extends EngineComponent {
    public final Timer activityTimer = new Timer();

    public SessionTracker(MeasurementEngine engine) {
        super(engine, false);
    }

    /** Time since the last reset. */
    public static class Timer {
        public long startedAt;

        public void reset() {
            startedAt = System.currentTimeMillis();
        }
    }
}
