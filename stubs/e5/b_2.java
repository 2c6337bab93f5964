package e5;

/**
 * Stand-in: Firebase Remote Config under its compiled name (e = getString, d = getLong). Last in the
 * chain of names, so an instance of it is assignable to every name the files write.
 */
public class b_2 extends RemoteConfigSource {
}
