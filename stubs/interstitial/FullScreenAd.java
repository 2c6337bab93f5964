package interstitial;

/**
 * Stand-in: another name of the interstitial ad, {@link InterstitialAd}. It is the type a load hands to its
 * callback, so a loaded ad fits a field of each of the files' names for it (it extends {@code q2.a_2}).
 */
public class FullScreenAd extends q2.a_2 {
}
