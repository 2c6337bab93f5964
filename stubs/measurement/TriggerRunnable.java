package measurement;

/** Stand-in for measurement's trigger fetch; the device's trigger API is not available here. */
public class TriggerRunnable implements Runnable {
    public EventHub hub;

    public TriggerRunnable(int kind) {
    }

    @Override
    public void run() {
        hub.getLogger().debugLog.write("No trigger API available");
    }
}
