package p2;

/** Stand-in: the compiled name of the Mobile Ads SDK's background thread pool, {@link adutil.AdExecutors}. */
public final class c_2 extends adutil.AdExecutors {
}
