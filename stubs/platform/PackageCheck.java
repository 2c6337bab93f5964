package platform;

import android.content.Context;

/** Stand-in for Play services' package-manager wrapper: whether the app runs as an instant app. */
public class PackageCheck {
    private final Context context;

    private PackageCheck(Context context) {
        this.context = context;
    }

    public static PackageCheck of(Context context) {
        return new PackageCheck(context);
    }

    public boolean isInstantApp() {
        return context.getPackageManager().isInstantApp();
    }
}
