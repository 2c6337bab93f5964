package shared;

import measurement.EventHub;
import measurement.TriggerUri;

/** Stand-in for measurement's trigger registration callback: a failure is logged and the queue goes on. */
public class TriggerCallback {
    public final Object hub;
    public final Object trigger;

    public TriggerCallback(EventHub hub, TriggerUri trigger) {
        this.hub = hub;
        this.trigger = trigger;
    }

    public void onFailure(Throwable failure) {
        EventHub eventHub = (EventHub) hub;
        eventHub.registeringTrigger = false;
        eventHub.getLogger().errorLog.writeArg("registerTriggerAsync failed with throwable", failure);
        eventHub.processTriggerQueue();
    }
}
