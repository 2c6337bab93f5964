package p2;

/** Stand-in: another name of the Mobile Ads SDK's background thread pool, {@link adutil.AdExecutors}. */
public class ThreadPools extends adutil.AdExecutors {
}
