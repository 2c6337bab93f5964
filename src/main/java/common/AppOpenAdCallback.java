/*
 * Both outcomes, dismissed and failed to show, run the same cleanup. So the manager's cached ad
 * and showing flag are reset however the full-screen ad ends, and a new load is always requested.
 */
package common;

import android.app.Activity;

import callbacks.AdShownCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Ends a shown app-open ad: the manager forgets it, reports completion and loads the next one. */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdShownCallback onShowComplete;
    public final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager manager, AdShownCallback onShowComplete, Activity activity) {
        this.manager = manager;
        this.onShowComplete = onShowComplete;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        finish();
    }

    /**
     * Order matters here. The ad is nulled before loadAd, so the manager's four-hour freshness
     * check cannot skip the reload; only a load already running stops it.
     */
    private void finish() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        onShowComplete.onShowAdComplete();
        manager.loadAd(activity);
    }
}
