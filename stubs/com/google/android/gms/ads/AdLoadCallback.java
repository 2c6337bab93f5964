package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Mobile Ads SDK's load callback. */
public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** How every stand-in load ends: NO_FILL, reported on the main thread as the SDK does. */
    public final void reportNoFill() {
        new Handler(Looper.getMainLooper()).post(() -> onAdFailedToLoad(LoadAdError.noFill()));
    }
}
