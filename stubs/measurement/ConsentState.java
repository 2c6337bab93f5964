package measurement;

/** Stand-in for measurement's consent states. */
public enum ConsentState {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
