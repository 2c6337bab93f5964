package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import measurement.MeasurementEngine;

/** Stand-in for measurement's receiver of available triggers: the hub processes its queue on the worker. */
public class TriggerReceiver extends BroadcastReceiver {
    private final MeasurementEngine engine;

    public TriggerReceiver(MeasurementEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        engine.scheduler.post(engine.eventHub::processTriggerQueue);
    }
}
