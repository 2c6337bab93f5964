package com.google.android.ump;

/** Stand-in for the UMP SDK's consent form: only its dismissal callback type. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
