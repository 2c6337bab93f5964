package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's switch flags: off. */
public final class M7_2 {
    /** Whether native ads load on the background executor. */
    public static final j7_2 c = new j7_2(Boolean.FALSE);
    public static final j7_2 d = new j7_2(Boolean.FALSE);

    private M7_2() {
    }
}
