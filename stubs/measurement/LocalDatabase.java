package measurement;

import compat.EngineComponent;

/** Stand-in for measurement's local store: a reset deletes its database file. */
public class LocalDatabase extends EngineComponent {
    public LocalDatabase(MeasurementEngine engine) {
        super(engine, false);
    }

    public void resetData() {
        ((MeasurementEngine) engine).context.deleteDatabase("google_app_measurement_local.db");
    }
}
