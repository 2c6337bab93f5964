package vision;

import java.util.HashMap;
import java.util.List;

/** Stand-in for ML Kit's telemetry logger: pending latency samples per event and its label. */
public class TelemetryLogger {
    public final HashMap<EventType, StatsMultimap> pendingStats = new HashMap<>();
    private final String label;

    public TelemetryLogger(String label) {
        this.label = label;
    }

    /** Nearest-rank percentile of a list sorted ascending. */
    public static long percentile(List<Long> sorted, double percent) {
        int rank = (int) Math.ceil(percent / 100.0d * sorted.size());
        return sorted.get(Math.max(0, rank - 1));
    }

    public String currentLabel() {
        return label;
    }
}
