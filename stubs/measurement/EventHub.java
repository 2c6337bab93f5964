package measurement;

import java.util.Collection;
import java.util.Comparator;
import java.util.PriorityQueue;

import compat.EngineComponent;
import shared.EventInterceptor;

/** Stand-in for measurement's front end: consent, user properties, triggers and collection switches. */
public class EventHub extends EngineComponent {
    public boolean registeringTrigger;
    public int triggerState;
    public TcfPrefListener tcfListener;
    public TcfUpdater tcfUpdater;
    public final InstallReferrerHelper installReferrer;
    public EventInterceptor eventInterceptor;
    public ConsentSettings consent;
    public String appInstanceId;
    private final PriorityQueue<TriggerUri> pendingTriggers = new PriorityQueue<>(Comparator.comparingLong((TriggerUri t) -> t.timestamp));

    public EventHub(MeasurementEngine engine) {
        super(engine, false);
        installReferrer = new InstallReferrerHelper(engine);
    }

    /** Trigger URIs wait for the measurement service, which this build cannot reach. */
    public void processTriggerQueue() {
        getLogger().verboseLog.writeArg("Pending trigger URIs", pendingTriggers.size());
    }

    public Collection<TriggerUri> getPendingTriggers() {
        return pendingTriggers;
    }

    public void applyConsent(ConsentSettings settings, long time, boolean persist) {
        if (!getPrefs().canSetConsent(settings.source)) {
            getLogger().infoLog.writeArg("Lower precedence consent source ignored, proposed source", settings.source);
            return;
        }
        if (persist) {
            getPrefs().saveConsent(settings);
        }
        consent = settings;
    }

    public void setInitialConsent(ConsentSettings settings) {
        consent = settings;
    }

    public void applyDmaConsent(DmaConsent settings, boolean persist) {
        int stored = DmaConsent.parse(getPrefs().getPreferences().getString("dma_consent_settings", null)).source;
        if (!ConsentSettings.hasPrecedence(settings.source, stored)) {
            getLogger().infoLog.writeArg("Lower precedence consent source ignored, proposed source", settings.source);
        } else if (persist) {
            getPrefs().getPreferences().edit().putString("dma_consent_settings", settings.serialized).apply();
        }
    }

    public void setUserProperty(String origin, String name, Object value, boolean fromApp) {
        getPrefs().getPreferences().edit().putString("user_property:" + name, String.valueOf(value)).apply();
    }

    public void updateTcfData() {
        String tcString = getPrefs().getTcfPreferences().getString("IABTCF_TCString", null);
        getLogger().debugLog.writeArg("Tcf preferences read, TC string present", tcString != null);
    }

    public void setAppInstanceId(String id) {
        appInstanceId = id;
    }

    public void enableCollection() {
        getLogger().verboseLog.write("Collection enabled");
    }

    public EngineComponent getComponent() {
        return this;
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        if (persist) {
            if (enabled == null) {
                getPrefs().getPreferences().edit().remove("measurement_enabled").apply();
            } else {
                getPrefs().getPreferences().edit().putBoolean("measurement_enabled", enabled).apply();
            }
        }
    }
}
