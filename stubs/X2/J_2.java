package X2;

import android.os.Bundle;

import U0.j_2;

/** Stand-in for the compiled helper that builds a collapsible-banner request: an extras bundle, then a builder with it. */
public final class J_2 {
    private J_2() {
    }

    /** A bundle holding one string extra, e.g. ("collapsible", "top"). */
    public static Bundle j(String key, String value) {
        Bundle extras = new Bundle();
        extras.putString(key, value);
        return extras;
    }

    /** A request builder carrying the extras for the ad network. */
    public static j_2 g(Bundle extras) {
        j_2 builder = new j_2(27);
        builder.extras.putAll(extras);
        return builder;
    }
}
