package vision;

import gmscommon.ValueBag;

/** Stand-in for ML Kit's latency stats: mean, max, min and the 25th, 50th and 75th percentiles. */
public class LatencyStats {
    private final ValueBag values;

    public LatencyStats(ValueBag values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "latency" + values;
    }
}
