package worklog;

import android.util.Log;

/** Stand-in for WorkManager's Logger: writes through android.util.Log at or above its minimum level. */
public class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();
    public int minimumLevel = Log.INFO;

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        if (minimumLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (minimumLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void errorWithCause(String tag, String message, Throwable cause) {
        if (minimumLevel <= Log.ERROR) {
            Log.e(tag, message, cause);
        }
    }
}
