package worklog;

/** Stand-in for WorkManager's worker result (success, failure or retry). */
public class WorkResult {
    private final String outcome;

    public WorkResult(String outcome) {
        this.outcome = outcome;
    }

    @Override
    public String toString() {
        return outcome;
    }
}
