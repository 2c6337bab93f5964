package results;

/** Stand-in for Play services' Result: the value a result callback receives. */
public interface ResultValue {
}
