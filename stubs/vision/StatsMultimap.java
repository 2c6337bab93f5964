package vision;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the shaded list multimap of latency samples per key. */
public class StatsMultimap {
    public KeySetView cachedKeys;
    public final Map<Object, Object> backingMap = new HashMap<>();
}
