package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for measurement's initialization parameters: the origin and the app's start bundle. */
public class a0_2 {
    public final String y;
    public final Bundle A;

    public a0_2(String origin, Bundle bundle) {
        this.y = origin;
        this.A = bundle;
    }
}
