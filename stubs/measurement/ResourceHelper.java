package measurement;

import android.content.Context;

/** Stand-in for the helper that names the package whose resources hold google_app_id. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static String getResourcePackageName(Context context) {
        return context.getPackageName();
    }
}
