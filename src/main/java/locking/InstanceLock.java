package locking;

/** The monitor under which MainActivity creates the one consent manager. */
public final class InstanceLock {
}
