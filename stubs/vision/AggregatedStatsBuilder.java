package vision;

/** Stand-in for ML Kit's aggregated stats builder. */
public class AggregatedStatsBuilder {
    public int count;
    public StatsKey key;
    public LatencyStats latency;
}
