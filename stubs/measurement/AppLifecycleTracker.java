package measurement;

/** Stand-in for measurement's app lifecycle tracker. */
public class AppLifecycleTracker {
    private final MeasurementEngine engine;

    public AppLifecycleTracker(MeasurementEngine engine) {
        this.engine = engine;
    }

    public void start() {
        engine.logger.verboseLog.write("App lifecycle tracking started");
    }
}
