package vision;

/** Stand-in for ML Kit's aggregation key of latency samples. */
public class StatsKey {
    private final String name;

    public StatsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
