package com.google.android.gms.internal.ads;

/** Stand-in for one of the Mobile Ads SDK's internal flags, with its default value. */
public class j7_2 {
    public final Object value;

    public j7_2(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object t() {
        return value;
    }
}
