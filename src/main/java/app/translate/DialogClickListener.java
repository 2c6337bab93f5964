/*
 * Interstitial load callback shared by six screens: the index picks whose interstitialAd field
 * receives the result, and the owner must be that screen. Success and failure both go through the
 * same store. A failed load therefore clears any ad kept from an earlier load.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.LearnAlphabetActivity;
import all.language.translator.hub.englishtokonkanitranslator.LearnSentenceActivity;
import all.language.translator.hub.englishtokonkanitranslator.MainActivity;
import all.language.translator.hub.englishtokonkanitranslator.SplashActivity;
import all.language.translator.hub.englishtokonkanitranslator.SubcategoryActivity;
import all.language.translator.hub.englishtokonkanitranslator.TextHistoryListActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import interstitial.FullScreenAd;

/**
 * The screens' interstitial load callback: a loaded ad is kept in the screen's field for the next
 * show, a failed load leaves the field empty (index as the screens pass it).
 */
public class DialogClickListener extends InterstitialAdLoadCallback {
    public final Object owner;
    public final int index;

    public DialogClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAdLoaded(FullScreenAd ad) {
        keep(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Storing null replaces any ad kept earlier, so a screen reading its field after a failure
        // finds null.
        keep(null);
    }

    /**
     * Index 2 is alphabet, 3 sentence, 4 home, 5 splash and 6 subcategory. Every other index,
     * including 0 and 1, casts the owner to TextHistoryListActivity, and an owner that does not
     * match its index throws ClassCastException.
     */
    private void keep(FullScreenAd ad) {
        switch (index) {
            case 2 -> ((LearnAlphabetActivity) owner).interstitialAd = ad;
            case 3 -> ((LearnSentenceActivity) owner).interstitialAd = ad;
            case 4 -> ((MainActivity) owner).interstitialAd = ad;
            case 5 -> ((SplashActivity) owner).interstitialAd = ad;
            case 6 -> ((SubcategoryActivity) owner).interstitialAd = ad;
            default -> ((TextHistoryListActivity) owner).interstitialAd = ad;
        }
    }
}
