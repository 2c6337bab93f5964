package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** Stand-in for a native ad's image (NativeAd.Image) under its compiled name; {@code w} is its drawable. */
public class ij {
    public Drawable w;
}
