package appset;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/** Stand-in for Play services app set ID's storage: the ID and its times in SharedPreferences "app_set_id_storage". */
public class SharedPrefsStorage {
    public final Context context;

    public SharedPrefsStorage(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void touchLastUsedTime(Context context) throws StorageException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            Log.e("AppSet", "Failed to store app set ID last used time for App " + context.getPackageName());
            throw new StorageException("Failed to store the app set ID last used time.");
        }
    }
}
