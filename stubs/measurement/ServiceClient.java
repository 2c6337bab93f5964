package measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import compat.EngineComponent;

/**
 * Stand-in for measurement's client of the remote measurement service. No such service can be had here: calls
 * wait in a queue while no service is bound, and a connection attempt is only logged.
 */
public class ServiceClient extends EngineComponent {
    public MeasurementServiceApi service;
    public final List<Runnable> pending = new ArrayList<>();
    public long lastCallTime;

    public ServiceClient(MeasurementEngine engine) {
        super(engine, false);
    }

    public void resetAnalyticsData() {
        pending.clear();
    }

    public void reconnect() {
        getLogger().verboseLog.write("Connecting to remote service");
    }

    public void requestAppInstanceId(AtomicReference<String> result) {
        enqueue(() -> result.set(getPrefs().appInstanceId.get()));
    }

    public AppInfo buildAppInfo(boolean reset) {
        return new AppInfo(((MeasurementEngine) engine).context.getPackageName());
    }

    public void enqueue(Runnable task) {
        if (service != null) {
            task.run();
        } else {
            pending.add(task);
            reconnect();
        }
    }

    public boolean isServiceAvailable() {
        return service != null;
    }

    public void updateConsent(boolean reset) {
        enqueue(new ServiceAction(1, this));
    }

    public void onServiceCallComplete() {
        lastCallTime = System.currentTimeMillis();
    }
}
