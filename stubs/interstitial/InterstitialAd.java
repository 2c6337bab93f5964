package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stand-in for the Mobile Ads SDK's interstitial ad. A load never fills: it reports failure to its callback, so no
 * ad object is ever made. The letter forms are the files' own: {@code a} load, {@code b} setFullScreenContentCallback,
 * {@code c} show.
 */
public class InterstitialAd {
    public FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.reportNoFill();
    }

    public static void a(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        load(context, adUnitId, request, callback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void b(FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }

    /** The stand-in draws nothing and reports the ad as shown. */
    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }

    public void c(Activity activity) {
        show(activity);
    }
}
