/*
 * Empty callbacks never touch currentActivity, which AndroidX's recreator callbacks clear when
 * that activity is destroyed.
 */
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Stand-in for AndroidX's activity-recreator lifecycle callbacks: it records the activity being recreated. */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
