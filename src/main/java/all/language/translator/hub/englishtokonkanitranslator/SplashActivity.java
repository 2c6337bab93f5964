/*
 * Launch screen that calls a_2.a with an AdLoadCallback right away and later moves on through
 * SplashNavigator or the system splash exit listener. It sets AdState.appOpenAdStatus to
 * "not_come" so the application's foreground hook shows no app-open ad during launch.
 */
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

public final class SplashActivity extends AppCompatActivity {
    /**
     * Stays null until something assigns it; while null, showInterstitialAd calls a_2.a again
     * instead of using it.
     */
    public a_2 interstitialAd;

    public final FirebaseRemoteConfig remoteConfig = ConfigManager.getInstance();

    // Shows the loaded full-screen ad, or requests a new one when none is ready
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            a_2 ad = interstitialAd;
            ad.b(new FullScreenCallback(this, 5));

            a_2 ad2 = interstitialAd;
            if (ad2 != null) {
                ad2.c(this);
            }
        } else {
            U0.j_2 params = new U0.j_2(27);
            AdRequest adRequest = new AdRequest(params);
            a_2.a(this, getResources().getString(R.string.Publisher_ID), adRequest, new AdLoadCallback(this, 5));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdState.appOpenAdStatus = "not_come";
        U0.j_2 params = new U0.j_2(27);
        AdRequest adRequest = new AdRequest(params);

        a_2.a(this, getResources().getString(R.string.Publisher_ID), adRequest, new AdLoadCallback(this, 5));

        try {
            // API levels above 31 use the system splash screen's exit listener; lower ones post a
            // SplashNavigator to run after 5000 ms on the main looper.
            if (Build.VERSION.SDK_INT > 31) {

                // Handle your custom action when the splash screen exits or cancels.
                getSplashScreen().setOnExitAnimationListener(new SplashExitAnimationListener(this));
            } else {
                setContentView(R.layout.activity_splash);
                new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this, 0), 5000L);
            }
        } catch (Exception e) {
            setContentView(R.layout.activity_splash);
            new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this, 1), 5000L);
        }
    }
}
