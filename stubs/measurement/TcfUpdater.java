package measurement;

/** Stand-in for measurement's delayed TCF update. */
public class TcfUpdater extends DelayedTask {
    private final EventHub hub;

    public TcfUpdater(EventHub hub, MeasurementEngine engine, int kind) {
        this.hub = hub;
    }

    @Override
    public void runNow() {
        hub.updateTcfData();
    }
}
