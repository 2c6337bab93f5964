package common;

import android.content.Context;

import app.translate.HistoryDbHelper;

/** SubcategoryActivity's name for the data.db form of {@link HistoryDbHelper}. */
public class DatabaseHelper extends HistoryDbHelper {
    /**
     * Adds nothing; the context goes straight to HistoryDbHelper.
     */
    public DatabaseHelper(Context context) {
        super(context);
    }
}
