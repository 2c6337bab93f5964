package measurement;

/** Stand-in for the component that owns a delayed task: the engine's worker. */
public class DelayedTaskOwner {
    private final MeasurementEngine engine;

    public DelayedTaskOwner(MeasurementEngine engine) {
        this.engine = engine;
    }

    public void verifyReady() {
        MeasurementEngine.checkInitialized(engine.scheduler);
    }

    public WorkerScheduler getWorker() {
        return engine.scheduler;
    }
}
