package platform;

import android.content.Context;

/** Stand-in for Play services' InstantApps check, handing on to {@link PackageCheck}. */
public final class PlayServicesCheck {
    private PlayServicesCheck() {
    }

    public static boolean isInstantApp(Context context) {
        return PackageCheck.of(context).isInstantApp();
    }
}
