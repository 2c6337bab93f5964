package shared;

/** Stand-in for WorkManager's WorkSpec: the work's id and its worker class. */
public class WorkDefinition {
    public final String id;
    public final String workerClassName;

    public WorkDefinition(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
