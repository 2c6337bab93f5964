package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's flag set-up: flags keep their defaults. */
public final class m7_2 {
    /** Whether app-open ads load on the background executor: off. */
    public static final j7_2 ia = new j7_2(Boolean.FALSE);

    private m7_2() {
    }

    public static void a(Context context) {
    }
}
