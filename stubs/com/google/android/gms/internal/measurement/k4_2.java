package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement feature-flag accessor; this build reads no remote flags. */
public final class k4_2 {
    private k4_2() {
    }

    public static void a() {
    }
}
