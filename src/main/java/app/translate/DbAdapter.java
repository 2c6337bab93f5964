package app.translate;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The history database as the screens use it: TextHistoryListActivity opens it through the helper
 * and db fields; the translate screens save each translation with {@link #insert}.
 */
public final class DbAdapter {
    public Context context;
    public HistoryDbHelper helper;
    public SQLiteDatabase db;

    public DbAdapter(Context context) {
        this.context = context;
    }

    /** Saves one translation as a row of translator, stamped with the time of saving; returns its _id. */
    public long insert(String fromText, String toText, String fromTag, String toTag, String fromSpeak, String toSpeak) {
        ContentValues values = new ContentValues();
        values.put("strlang1", fromText);
        values.put("strlang2", toText);
        values.put("taglang1", fromTag);
        values.put("taglang2", toTag);
        values.put("speaklang1", fromSpeak);
        values.put("speaklang2", toSpeak);
        // Milliseconds since the epoch, the unit of the created_at column.
        values.put("created_at", System.currentTimeMillis());
        // Same name and version as delete; a new helper per call, closed in finally, so no
        // connection stays open between calls.
        HistoryDbHelper history = new HistoryDbHelper(context, "MY_DATABASE", null, 2);
        try {
            // insertOrThrow throws SQLException instead of returning -1; a null argument breaks a
            // NOT NULL column and throws here.
            return history.getWritableDatabase().insertOrThrow("translator", null, values);
        } finally {
            history.close();
        }
    }

    /** Removes the row of translator with this _id. */
    public void delete(String id) {
        HistoryDbHelper history = new HistoryDbHelper(context, "MY_DATABASE", null, 2);
        try {
            // The id is a bound argument, never part of the SQL text; an id with no row deletes
            // nothing.
            history.getWritableDatabase().delete("translator", "_id=?", new String[]{id});
        } finally {
            history.close();
        }
    }
}
