package vision;

import java.util.AbstractList;
import java.util.List;

/** Stand-in for the shaded multimap's wrapped list: a view of one key's values. */
public class SequentialListView extends AbstractList<Object> {
    private final List<Object> values;

    public SequentialListView(StatsMultimap owner, Object key, List<Object> values, Object ancestor) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
