package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the UMP SDK's entry point: one consent information; no consent form is ever needed,
 * so loading one dismisses at once without error, and there is no privacy options form to show.
 */
public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(1, "Privacy options form is not required"));
    }
}
