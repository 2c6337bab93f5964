package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Google Mobile Ads SDK entry point: initialization completes at once, no ad is ever served. */
public final class MobileAds {
    private MobileAds() {
    }

    /** initialize(Context, OnInitializationCompleteListener). */
    public static void a(Context context, OnInitializationCompleteListener listener) {
        Log.i("Ads", "Mobile Ads stand-in initialized");
        if (listener != null) {
            // Called at once, inside the call; the SDK calls back later.
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
