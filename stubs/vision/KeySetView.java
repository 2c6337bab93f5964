package vision;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for the shaded multimap's key set: a view of its map's keys. */
public class KeySetView extends AbstractSet<Object> {
    private final Map<Object, Object> map;

    public KeySetView(StatsMultimap owner, Map<Object, Object> map) {
        this.map = map;
    }

    @Override
    public Iterator<Object> iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
