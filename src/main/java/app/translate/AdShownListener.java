/*
 * Shared interstitial show callback for several screens. Each screen passes itself as owner and an
 * index naming its type. When the ad is dismissed or fails to show, drop casts owner by that index
 * and clears its interstitialAd field. The screen then holds no interstitial until it loads
 * another.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.LearnAlphabetActivity;
import all.language.translator.hub.englishtokonkanitranslator.LearnSentenceActivity;
import all.language.translator.hub.englishtokonkanitranslator.MainActivity;
import all.language.translator.hub.englishtokonkanitranslator.SplashActivity;
import all.language.translator.hub.englishtokonkanitranslator.SubcategoryActivity;
import all.language.translator.hub.englishtokonkanitranslator.TextHistoryListActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The screens' interstitial show callback: an interstitial shows once, so when it is dismissed or
 * fails to show the screen drops it (index as the screens pass it).
 */
public class AdShownListener extends FullScreenContentCallback {
    /**
     * Typed Object so one class serves every screen; index decides the cast.
     */
    public final Object owner;
    public final int index;

    public AdShownListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        drop();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        drop();
    }

    private void drop() {
        // Index 2 is the alphabet screen, 3 sentences, 4 main, 5 splash, 6 subcategory; for
        // example, 4 clears MainActivity's ad. An owner of another type throws ClassCastException.
        switch (index) {
            case 2 -> ((LearnAlphabetActivity) owner).interstitialAd = null;
            case 3 -> ((LearnSentenceActivity) owner).interstitialAd = null;
            case 4 -> ((MainActivity) owner).interstitialAd = null;
            case 5 -> ((SplashActivity) owner).interstitialAd = null;
            case 6 -> ((SubcategoryActivity) owner).interstitialAd = null;
            // Every other index, including 0 and 1, is taken as the history list screen.
            default -> ((TextHistoryListActivity) owner).interstitialAd = null;
        }
    }
}
