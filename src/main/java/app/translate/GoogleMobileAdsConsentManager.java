package app.translate;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import locking.InstanceLock;

/**
 * Gathers the user's ads consent through the UMP SDK before ads are requested. MainActivity creates
 * the one instance under {@link #lock} (its lines still name this class TranslationRequest).
 */
public final class GoogleMobileAdsConsentManager {
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    public static final InstanceLock lock = new InstanceLock();
    public static GoogleMobileAdsConsentManager instance;

    public final ConsentInformation consentInformation;

    public GoogleMobileAdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /** Updates the consent information, shows the consent form if one is required, then reports. */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        // The listener is called once either way: after the form step with its error or null, or
        // with the update's error if the update fails.
        consentInformation.requestConsentInfoUpdate(activity,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }

    /**
     * Reads the consent stored so far; it requests no update itself.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * For the menu's privacy item; the listener gets the form's error, or null when the form is
     * dismissed.
     */
    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}
