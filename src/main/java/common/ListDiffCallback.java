/*
 * Adds nothing of its own: the constructor hands the adapter, the new item list and the index
 * unchanged to CategoryUpdateTask.
 */
package common;

import java.util.ArrayList;

import app.translate.CategoryAdapter;
import app.translate.CategoryUpdateTask;

/** SubcategoryActivity's name for {@link CategoryUpdateTask}. */
public class ListDiffCallback extends CategoryUpdateTask {
    public ListDiffCallback(CategoryAdapter adapter, ArrayList<String> newItems, int index) {
        super(adapter, newItems, index);
    }
}
