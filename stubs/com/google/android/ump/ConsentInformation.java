package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for the UMP SDK's consent information (not served): consent is not required here, ads
 * may be requested and no privacy options are offered. {@code b()} is the privacy-options
 * requirement status in the compiled form MainActivity reads (2 = not required, 3 = required).
 */
public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        // Success is reported at once, inside the call; UMP reports it later.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return true;
    }

    public int b() {
        return 2;
    }
}
