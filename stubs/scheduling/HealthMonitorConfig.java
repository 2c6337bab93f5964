package scheduling;

import measurement.MeasurementPrefs;

/** Stand-in for measurement prefs' health monitor: its preference keys and interval. */
public class HealthMonitorConfig {
    public MeasurementPrefs preferences;
    public String startKey;
    public String countKey;
    public String valueKey;
    public long interval;
}
