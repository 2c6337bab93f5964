package measurement;

import java.util.List;

import compat.EngineComponent;

/** Stand-in for measurement's app identity: package, installer, version and app ids. */
public class AppIdentity extends EngineComponent {
    public long lastResetTime;
    public String instanceToken;
    public long sdkVersion;
    public String packageName;
    public String installerPackage;
    public String versionName;
    public int versionCode;
    public long installTime;
    public String googleAppId;
    public String admobAppId;
    public List safelistedEvents;
    public int instantAppFlag;

    public AppIdentity(MeasurementEngine engine) {
        super(engine, true);
    }

    public String getDebugAppName() {
        return packageName;
    }

    public String getGoogleAppId() {
        ensureInitialized();
        return googleAppId;
    }

    /** A new app instance: the reset time is now and the stored instance id is dropped. */
    public void resetInstance() {
        lastResetTime = System.currentTimeMillis();
        getPrefs().appInstanceId.set(null);
    }
}
