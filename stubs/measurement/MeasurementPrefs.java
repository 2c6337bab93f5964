package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import org.json.JSONException;
import org.json.JSONObject;

import compat.EngineComponent;
import holders.ValueHolder;
import scheduling.HealthMonitorConfig;

/** Stand-in for measurement's preferences: everything lives in SharedPreferences "com.google.android.gms.measurement.prefs". */
public class MeasurementPrefs extends EngineComponent {
    public SharedPreferences preferences;
    public boolean hasBeenOpened;
    public HealthMonitorConfig healthMonitor;
    public final ValueHolder adPersonalizationPref = new ValueHolder(this, "personalized_ads");
    public final LongPreference firstOpenTime = new LongPreference(this, "first_open_time");
    public final ValueHolder pendingReferrer = new ValueHolder(this, "pending_referrer");
    public final ValueHolder appInstanceId = new ValueHolder(this, "app_instance_id");
    public final ValueHolder rolloutState = new ValueHolder(this, "rollout_state");
    public final BundlePreference storedBundle = new BundlePreference("default_event_parameters");
    public final BooleanPreference initDone = new BooleanPreference("init_done");
    public final LongPreference sessionIdPref = new LongPreference(this, "session_id");

    public MeasurementPrefs(MeasurementEngine engine) {
        super(engine, true);
    }

    public SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = ((MeasurementEngine) engine).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        }
        return preferences;
    }

    public SharedPreferences getTcfPreferences() {
        Context context = ((MeasurementEngine) engine).context;
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    public ConsentSettings getConsent() {
        return ConsentSettings.parse(getPreferences().getString("consent_settings", null), getPreferences().getInt("consent_source", 100));
    }

    public boolean canSetConsent(int source) {
        return ConsentSettings.hasPrecedence(source, getPreferences().getInt("consent_source", 100));
    }

    public void saveConsent(ConsentSettings consent) {
        getPreferences().edit().putString("consent_settings", consent.serialize()).putInt("consent_source", consent.source).apply();
    }

    public void setDeferredCollection(boolean deferred) {
        getPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** A session expires after its timeout (30 minutes unless stored) from the last pause. */
    public boolean isSessionExpired(long now) {
        return now - getPreferences().getLong("last_pause_time", 0L) > getPreferences().getLong("session_timeout", 1800000L);
    }

    /** Trigger timestamps per source, stored as "source=timestamp;...". */
    public SparseArray<Long> getTriggerTimestamps() {
        SparseArray<Long> timestamps = new SparseArray<>();
        for (String pair : getPreferences().getString("trigger_timestamps", "").split(";")) {
            String[] parts = pair.split("=");
            if (parts.length == 2) {
                timestamps.put(Integer.parseInt(parts[0]), Long.parseLong(parts[1]));
            }
        }
        return timestamps;
    }

    public void saveTriggerTimestamps(SparseArray<Long> timestamps) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < timestamps.size(); i++) {
            text.append(timestamps.keyAt(i)).append('=').append(timestamps.valueAt(i)).append(';');
        }
        getPreferences().edit().putString("trigger_timestamps", text.toString()).apply();
    }

    /** A bundle of strings stored as a JSON object. */
    public class BundlePreference {
        private final String key;

        BundlePreference(String key) {
            this.key = key;
        }

        public Bundle getBundle() {
            Bundle bundle = new Bundle();
            String json = getPreferences().getString(key, null);
            if (json != null) {
                try {
                    JSONObject object = new JSONObject(json);
                    for (java.util.Iterator<String> names = object.keys(); names.hasNext(); ) {
                        String name = names.next();
                        bundle.putString(name, object.getString(name));
                    }
                } catch (JSONException e) {
                    getLogger().errorLog.writeArg("Error loading bundle from SharedPreferences", e);
                }
            }
            return bundle;
        }
    }

    /** One boolean of the measurement preferences. */
    public class BooleanPreference {
        private final String key;

        BooleanPreference(String key) {
            this.key = key;
        }

        public void set(boolean value) {
            getPreferences().edit().putBoolean(key, value).apply();
        }
    }
}
