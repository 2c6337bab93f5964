package measurement;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the measurement service side: the apps it knows and their conditional property values. */
public class MeasurementService {
    public final Map<String, AppInfo> apps = new HashMap<>();
    public final Map<String, Object> properties = new HashMap<>();
    private boolean started;

    public void ensureStarted() {
        started = true;
    }

    public AppInfo getAppInfo(String appId) {
        if (!started) {
            throw new IllegalStateException("Service not started");
        }
        return apps.get(appId);
    }

    public void setConditionalProperty(ConditionalProperty property, AppInfo app) {
        properties.put(app.packageName, property.value.getValue());
    }

    public void removeConditionalProperty(ConditionalProperty property, AppInfo app) {
        properties.remove(app.packageName);
    }
}
