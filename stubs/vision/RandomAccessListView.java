package vision;

import java.util.List;
import java.util.RandomAccess;

/** Stand-in for the shaded multimap's random-access wrapped list. */
public class RandomAccessListView extends SequentialListView implements RandomAccess {
    public RandomAccessListView(StatsMultimap owner, Object key, List<Object> values, Object ancestor) {
        super(owner, key, values, ancestor);
    }
}
