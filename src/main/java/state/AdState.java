package state;

/** The app-open ad gate: "come" lets MyApplication show an app-open ad on return to the foreground. */
public final class AdState {
    /**
     * Starts as "not_come", so no app-open ad shows until something sets "come".
     */
    public static String appOpenAdStatus = "not_come";

    private AdState() {
    }
}
