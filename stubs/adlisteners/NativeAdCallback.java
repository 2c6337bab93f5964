package adlisteners;

import com.google.android.gms.internal.ads.sb;

/** Stand-in for the Mobile Ads SDK's NativeAd.OnNativeAdLoadedListener. */
public interface NativeAdCallback {
    void onNativeAdLoaded(sb nativeAd);
}
