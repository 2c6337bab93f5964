package appsupport;

import all.language.translator.hub.englishtokonkanitranslator.MainActivity;
import all.language.translator.hub.englishtokonkanitranslator.R;

import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.translate.GoogleMobileAdsConsentManager;

import com.google.android.ump.FormError;

/**
 * The home screen's consent and menu callbacks: once consent is gathered, ads start if they may be
 * requested and the menu is rebuilt (its ads item shows only when privacy options are required);
 * the overflow popup's privacy item opens the privacy options form.
 */
public final class MainActivityListener
        implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consentGatheringComplete(FormError error) {
        if (error != null) {
            // A consent error is only logged; ads can still start below if requests are allowed.
            Log.w("MainActivity", error.getErrorCode() + ": " + error.getMessage());
        }
        if (activity.googleMobileAdsConsentManager.canRequestAds()) {
            activity.initializeMobileAds();
        }
        // Runs whether or not ads started, so the menu matches the new consent state either way.
        activity.invalidateOptionsMenu();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.privacy_settings) {
            // Other items return false, so they stay unhandled for the rest of the menu handling.
            return false;
        }
        activity.googleMobileAdsConsentManager.showPrivacyOptionsForm(activity, formError -> {
            if (formError != null) {
                Toast.makeText(activity, formError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // True marks the click handled even before the form is dismissed.
        return true;
    }
}
