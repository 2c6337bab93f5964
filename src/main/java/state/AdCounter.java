package state;

/**
 * The one interstitial click counter that every screen advances. util.AdState,
 * config.AdState and X2.AdState are its other names: empty subclasses, so their static {@code count}
 * is this field.
 */
public class AdCounter {
    /**
     * A process-wide static starting at 0. HomeScreenTest resets it before each launch.
     */
    public static int count;
}
