package com.google.android.gms.internal.ads;

import adlisteners.NativeAdCallback;

/** Stand-in for the Mobile Ads SDK's internal wrapper of a native-ad listener; the int is a selector, always 1. */
public class a9 {
    public final NativeAdCallback listener;

    public a9(int kind, NativeAdCallback listener) {
        this.listener = listener;
    }
}
