package adutil;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's internal logger. */
public class AdLogger {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
