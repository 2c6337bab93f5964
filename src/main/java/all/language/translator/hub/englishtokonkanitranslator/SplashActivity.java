package all.language.translator.hub.englishtokonkanitranslator;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import common.AdLoadCallback;
import common.FullScreenCallback;
import app.translate.ConfigManager;
import app.translate.SplashNavigator;
import app.translate.SplashExitAnimationListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import q2.a_2;

import state.AdState;

/**
 * Entry screen: preloads a full-screen ad and leaves after the system splash exit or a 5 second
 * delay.
 */
public final class SplashActivity extends AppCompatActivity {
    public static int DEFAULT_COUNT;
    public a_2 consentForm;

    public final FirebaseRemoteConfig remoteConfig = ConfigManager.getInstance();

    // Shows the loaded full-screen ad, or requests a new one when none is ready
    public final void showConsentForm() {
        if (consentForm != null) {
            a_2 consentInformation = consentForm;
            consentInformation.b(new FullScreenCallback(this, 5));

            a_2 consentInformation2 = consentForm;
            if (consentInformation2 != null) {
                consentInformation2.c(this);
            }
        } else {
            U0.j_2 params = new U0.j_2(27);
            AdRequest adRequest = (new AdRequest(params));
            a_2.a(this, getResources().getString(R.string.Publisher_ID), adRequest, new AdLoadCallback(this, 5));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_splash);
        // Blocks app-open ads from appearing over the splash screen.
        AdState.appOpenAdStatus = "not_come";
        U0.j_2 params=  new U0.j_2(27);
        AdRequest adRequest=  (new AdRequest(params));


        a_2.a( this,getResources().getString(R.string.Publisher_ID), adRequest ,new AdLoadCallback(this,5));

        try {
            // The platform splash-screen API exists from API 31; this branch uses it only above
            // 31, and older versions fall back to a timed exit.
            if (Build.VERSION.SDK_INT > 31) {

                // Handle your custom action when the splash screen exits or cancels.
                getSplashScreen().setOnExitAnimationListener(new SplashExitAnimationListener(this));
            } else {
                setContentView((int) R.layout.activity_splash);
                new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this, 0), 5000L);
            }
        } catch (Exception e) {
            setContentView((int) R.layout.activity_splash);
            new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this, 1), 5000L);
        }
    }
}
