package app.translate;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.N5_2;

import common.AppOpenAdManager;

import java.util.Date;

/** Keeps a loaded app-open ad in its manager with its load time; a failed load lets the manager load again. */
public final class AppOpenAdLoadCallback extends AdLoadCallback<N5_2> {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(N5_2 ad) {
        manager.appOpenAd = ad;
        // Cleared on both outcomes so a new load can start.
        manager.isLoading = false;
        // Load time in epoch milliseconds, for judging the ad's age.
        manager.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        manager.isLoading = false;
    }
}
