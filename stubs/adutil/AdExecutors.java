package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Mobile Ads SDK's background thread pool: {@code background}, also written {@code executor} and {@code b}. */
public class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor executor = background;
    public static final Executor b = background;
}
