/*
 * Handles the system splash screen's exit. It slides the splash view up by its full height with an
 * anticipate curve over five seconds. Removing the view and navigating are left to a
 * SplashAnimatorListener, which is attached before the animation starts.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.SplashActivity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import kotlin.jvm.internal.Intrinsics;

public final class SplashExitAnimationListener implements SplashScreen.OnExitAnimationListener {
    public final SplashActivity activity;

    public SplashExitAnimationListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(splashScreenView, "splashScreenView");

        // Example: a view 2400 px tall animates translationY from 0 to -2400, ending fully above
        // the top edge. The height is read once, here.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(
                splashScreenView, View.TRANSLATION_Y, 0.0f, -(float) splashScreenView.getHeight()
        );
        // AnticipateInterpolator first moves the view slightly down before it rises.
        objectAnimatorOfFloat.setInterpolator(new AnticipateInterpolator());
        objectAnimatorOfFloat.setDuration(5000L);

        objectAnimatorOfFloat.addListener(new SplashAnimatorListener(splashScreenView, splashActivity));
        objectAnimatorOfFloat.start();
    }
}
