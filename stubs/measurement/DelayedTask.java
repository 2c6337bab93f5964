package measurement;

/** Stand-in for measurement's delayed task: when it was scheduled (0 when not pending) and its work. */
public abstract class DelayedTask {
    public long scheduledAt;

    public abstract void runNow();
}
