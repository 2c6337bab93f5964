package measurement;

import android.content.Context;

import java.time.Clock;
import java.util.concurrent.atomic.AtomicInteger;

import compat.EngineComponent;
import platform.PackageCheck;

/**
 * Stand-in for Firebase measurement's engine: its components, counters and start settings. Measurement's
 * remote service cannot be had here; the engine only keeps local state.
 */
public class MeasurementEngine {
    public final Context context;
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public int expectedComponentCount;
    public final MeasurementConfig config;
    public final MeasurementUtils utils;
    public final MeasurementPrefs prefs;
    public final EventHub eventHub;
    public final SessionTracker sessionTracker;
    public AppLifecycleTracker lifecycleTracker;
    public AppIdentity identity;
    public LocalDatabase localDatabase;
    public ServiceClient serviceClient;
    public String packageNameOverride;
    public String customAppId;
    public String origin;
    public boolean initialized;
    public final long startTime = System.currentTimeMillis();
    public final Clock clock = Clock.systemUTC();

    public MeasurementEngine(Context context) {
        this.context = context;
        config = new MeasurementConfig(this);
        utils = new MeasurementUtils(this);
        utils.initialize();
        prefs = new MeasurementPrefs(this);
        prefs.initialize();
        eventHub = new EventHub(this);
        eventHub.initialize();
        sessionTracker = new SessionTracker(this);
        sessionTracker.initialize();
    }

    /** 0 when collection is on; 1 deactivated, 3 turned off by the app, 4 disabled in the manifest. */
    public int getCollectionState() {
        if (Boolean.TRUE.equals(config.getBooleanMeta("firebase_analytics_collection_deactivated"))) {
            return 1;
        }
        if (!prefs.getPreferences().getBoolean("measurement_enabled", true)) {
            return 3;
        }
        return Boolean.FALSE.equals(config.getBooleanMeta("firebase_analytics_collection_enabled")) ? 4 : 0;
    }

    public boolean isMeasurementEnabled() {
        return getCollectionState() == 0;
    }

    /** Uploading needs the network permissions and, outside instant apps, the receiver and service. */
    public boolean isReady() {
        return utils.hasPermission("android.permission.INTERNET") && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && (PackageCheck.of(context).isInstantApp() || config.isServiceSide()
                || (MeasurementUtils.isReceiverEnabled(context) && MeasurementUtils.isServiceEnabled(context)));
    }

    public AppIdentity getIdentity() {
        return identity;
    }

    public void ensureIdentityReady() {
        checkComponentInitialized(identity);
    }

    public LocalDatabase getLocalDatabase() {
        return localDatabase;
    }

    public ServiceClient getServiceClient() {
        checkComponentInitialized(serviceClient);
        return serviceClient;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkComponentInitialized(EngineComponent component) {
        checkInitialized(component);
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void checkServiceInitialized(EngineComponent component) {
        checkComponentInitialized(component);
    }
}
