package measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import compat.EngineComponent;

/** Stand-in for measurement's config: flags and the app's manifest meta-data. */
public class MeasurementConfig extends EngineComponent {
    public String debugApp;

    public MeasurementConfig(MeasurementEngine engine) {
        super(engine, false);
    }

    public boolean isEnabled(String appId, Flag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public Bundle getMetadata() {
        Context context = ((MeasurementEngine) engine).context;
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            getLogger().errorLog.writeArg("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    /** The manifest's boolean for a consent key as a state; unset is UNINITIALIZED. */
    public ConsentState getConsentState(String key, boolean dmaKey) {
        Boolean allowed = getBooleanMeta(key);
        return allowed == null ? ConsentState.UNINITIALIZED : allowed ? ConsentState.GRANTED : ConsentState.DENIED;
    }

    public Boolean getBooleanMeta(String key) {
        Bundle metadata = getMetadata();
        return metadata == null || !metadata.containsKey(key) ? null : metadata.getBoolean(key);
    }

    public boolean isServiceSide() {
        return false;
    }
}
