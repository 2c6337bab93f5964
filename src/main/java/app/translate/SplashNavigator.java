/*
 * A Runnable that leaves the splash screen. It opens MainActivity, finishes the splash activity,
 * and asks it to show an interstitial when remote config key inter_splash is exactly "come". The
 * mode selects between two branches that perform identical steps, so every mode value gives the
 * same result.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.MainActivity;
import all.language.translator.hub.englishtokonkanitranslator.SplashActivity;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigator implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = mode;
        SplashActivity activityVar = activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activityVar, "this$0");
                Intent intent = new Intent(activityVar, MainActivity.class);
                // If MainActivity is already in the task, CLEAR_TOP closes the activities above it
                // instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityVar.startActivity(intent);
                activityVar.finish();

                // Case-sensitive match; the interstitial ad is shown after finish has already
                // been called.
                if (activityVar.remoteConfig.getString("inter_splash").equals("come")) {
                    activityVar.showInterstitialAd();
                }
                return;
            // Any mode other than 0 lands here. The steps, including the interstitial check, match
            // case 0.
            default:
                Intrinsics.checkNotNullParameter(activityVar, "this$0");
                Intent intent2 = new Intent(activityVar, MainActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityVar.startActivity(intent2);
                activityVar.finish();

                if (activityVar.remoteConfig.getString("inter_splash").equals("come")) {
                    activityVar.showInterstitialAd();
                }
                return;
        }
    }
}
