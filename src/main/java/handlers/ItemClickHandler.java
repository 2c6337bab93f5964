package handlers;

import android.app.Activity;

import callbacks.CategoryClickHandler;

/** The subcategory screen's name for {@link CategoryClickHandler}. */
public class ItemClickHandler extends CategoryClickHandler {
    /**
     * Adds nothing; index and activity pass unchanged to the superclass.
     */
    public ItemClickHandler(int index, Activity activity) {
        super(index, activity);
    }
}
