/*
 * Adds no behaviour: the constructor passes the item list, the click handler and the index
 * straight through to CategoryAdapter.
 */
package common;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.translate.CategoryAdapter;

/** SubcategoryActivity's name for {@link CategoryAdapter}. */
public class TextListAdapter extends CategoryAdapter {
    public TextListAdapter(ArrayList<String> items, Function1<String, Unit> clickHandler, int index) {
        super(items, clickHandler, index);
    }
}
