package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's internal native-ad options; the defaults, nothing set. */
public class wa {
}
