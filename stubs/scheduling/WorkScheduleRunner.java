package scheduling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shared.WorkDefinition;

/** Stand-in for WorkManager's delayed-work tracker: it hands due work to the immediate scheduler. */
public class WorkScheduleRunner {
    public static final String TAG = "WM-DelayedWorkTracker";
    public final Scheduler scheduler = new Scheduler();

    /** Stand-in for the immediate scheduler: it queues the specs it is handed. */
    public static class Scheduler {
        public final List<WorkDefinition> scheduled = new ArrayList<>();

        public void schedule(WorkDefinition... specs) {
            Collections.addAll(scheduled, specs);
        }
    }
}
