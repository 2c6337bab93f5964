package app.translate;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

/**
 * Diffs a text list's current items against the list that replaces them; it reads the adapter's
 * items live, so it runs before they are replaced. The int is the list's index and changes nothing.
 */
public class CategoryUpdateTask extends DiffUtil.Callback {
    private final CategoryAdapter adapter;
    private final ArrayList<String> newItems;

    public CategoryUpdateTask(CategoryAdapter adapter, ArrayList<String> newItems, int index) {
        this.adapter = adapter;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Rows match by equal text, so two equal texts count as one row; the current items must
        // hold no null, or equals is called on null and throws.
        return adapter.items.get(oldPosition).equals(newItems.get(newPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // A row is nothing but its text, so matching text means matching content and no rebind.
        return areItemsTheSame(oldPosition, newPosition);
    }
}
