package vision;

/** Stand-in for ML Kit's aggregated on-device text detection stats. */
public class AggregatedStats {
    private final int count;
    private final StatsKey key;
    private final LatencyStats latency;

    public AggregatedStats(AggregatedStatsBuilder builder) {
        this.count = builder.count;
        this.key = builder.key;
        this.latency = builder.latency;
    }

    @Override
    public String toString() {
        return key + " count=" + count + " " + latency;
    }
}
