package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement feature-flag accessor; this build reads no remote flags. */
public final class W2_2 {
    private W2_2() {
    }

    public static void a() {
    }
}
