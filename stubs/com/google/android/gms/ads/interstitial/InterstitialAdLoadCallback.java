package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

import interstitial.FullScreenAd;

/** Stand-in for the Mobile Ads SDK's interstitial load callback; a loaded ad would come as {@link FullScreenAd}. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<FullScreenAd> {
}
