package k7;

/** Stand-in: the compiled name of Kotlin's Intrinsics; all its members are those of {@link Intrinsics}. */
public class h_2 extends Intrinsics {
}
