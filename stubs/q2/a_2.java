package q2;

/** Stand-in: the compiled name of the interstitial ad, {@link interstitial.InterstitialAd}. */
public class a_2 extends interstitial.InterstitialAd {
}
