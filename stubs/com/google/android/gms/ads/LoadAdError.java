package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's load error; the stand-in loads always end with NO_FILL. */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill (Mobile Ads stand-in)");
    }
}
