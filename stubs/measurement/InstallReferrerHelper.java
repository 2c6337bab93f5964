package measurement;

import android.content.pm.PackageManager;

/** Stand-in for measurement's install-referrer helper. */
public class InstallReferrerHelper {
    public final MeasurementEngine engine;

    public InstallReferrerHelper(MeasurementEngine engine) {
        this.engine = engine;
    }

    /** The referrer comes from the Play Store, when it is installed. */
    public boolean isSupported() {
        try {
            engine.context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isPending() {
        return engine.prefs.pendingReferrer.get() != null;
    }
}
