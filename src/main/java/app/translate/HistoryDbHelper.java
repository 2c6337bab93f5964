package app.translate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite helper for the app's two databases: with (Context) the bundled data.db that
 * LearnSentenceActivity copies from the assets (table grammer, which this helper never creates);
 * with (Context, name, factory, version) the history database, whose table translator it creates.
 */
public class HistoryDbHelper extends SQLiteOpenHelper {
    /** data.db ships with user_version 1, so opening it runs neither onCreate nor onUpgrade. */
    public HistoryDbHelper(Context context) {
        super(context, "data.db", null, 1);
    }

    public HistoryDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /** Every column is read as a trimmed string, so none may be NULL; created_at is epoch millis. */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onUpgrade run this on a database that already has the table, keeping
        // its rows; fav defaults to '0' because insert never sets it.
        db.execSQL("CREATE TABLE IF NOT EXISTS translator (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " strlang1 TEXT NOT NULL, strlang2 TEXT NOT NULL, taglang1 TEXT NOT NULL, taglang2 TEXT NOT NULL,"
                + " speaklang1 TEXT NOT NULL, speaklang2 TEXT NOT NULL, created_at INTEGER NOT NULL,"
                + " fav TEXT NOT NULL DEFAULT '0')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade leaves an existing table and its rows as they are and adds no columns to it.
        onCreate(db);
    }
}
