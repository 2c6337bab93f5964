package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Mobile Ads SDK's app-open ad under its compiled name: {@code b.u} is its
 * full-screen callback, {@code b(Activity)} shows it. The stand-in loaders never create one.
 */
public class N5_2 {
    public final Content b = new Content();

    /** show(Activity): the stand-in draws nothing and reports the ad as shown. */
    public void b(Activity activity) {
        if (b.u != null) {
            b.u.onAdShowedFullScreenContent();
        }
    }

    public static final class Content {
        public FullScreenContentCallback u;
    }
}
