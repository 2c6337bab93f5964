package pendingbase;

/** Stand-in for the shaded future base class (its failure access). */
public abstract class PendingResultBase {
}
