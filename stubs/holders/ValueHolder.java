package holders;

import helpers.HolderNode;
import measurement.MeasurementPrefs;

/**
 * Stand-in for two shaded classes under one name: the ToStringHelper (class name and a chain of value nodes) and
 * measurement's string preference (one key of the measurement SharedPreferences).
 */
public class ValueHolder {
    private final String className;
    private final HolderNode head = new HolderNode(0, false);
    public Object tail = head;
    private final MeasurementPrefs prefs;
    private final String key;

    public ValueHolder(String className) {
        this.className = className;
        this.prefs = null;
        this.key = null;
    }

    public ValueHolder(MeasurementPrefs prefs, String key) {
        this.className = null;
        this.prefs = prefs;
        this.key = key;
    }

    public String get() {
        return prefs.getPreferences().getString(key, null);
    }

    public void set(String value) {
        prefs.getPreferences().edit().putString(key, value).apply();
    }

    @Override
    public String toString() {
        if (className == null) {
            return super.toString();
        }
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        for (HolderNode node = head.next; node != null; node = node.next) {
            // Values only: nodes hold no names, where Guava writes name=value.
            text.append(separator).append(node.value);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
