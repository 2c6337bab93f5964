/*
 * Listens to the splash exit animation. When it ends, it removes the splash view, opens
 * MainActivity with FLAG_ACTIVITY_CLEAR_TOP, finishes the splash activity, and shows an
 * interstitial if remote config key inter_splash is exactly "come". Start, cancel and repeat are
 * ignored, but the platform also reports an end after a cancel.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.MainActivity;
import all.language.translator.hub.englishtokonkanitranslator.SplashActivity;

import android.animation.Animator;
import android.content.Intent;
import android.window.SplashScreenView;

public final class SplashAnimatorListener implements Animator.AnimatorListener {
    public final SplashScreenView splashView;
    public final SplashActivity activity;

    public SplashAnimatorListener(SplashScreenView splashView, SplashActivity activity) {
        this.splashView = splashView;
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The app must remove the splash view after its custom exit animation, or the view stays
        // over the activity.
        splashView.remove();
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();

        if (this.activity.remoteConfig.getString("inter_splash").equals("come")) {
            this.activity.showInterstitialAd();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
