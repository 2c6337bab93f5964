/*
 * Runs the MultiDex install path from attachBaseContext, launches MobileAdsInitializer on an IO
 * coroutine, initializes Firebase and may show an app-open ad when the whole process returns to
 * the foreground. It registers itself both as activity lifecycle callbacks, which keep
 * currentActivity pointing at the last started activity, and as an observer of
 * ProcessLifecycleOwner, whose onStart uses that activity. The ad path runs only when
 * AdState.appOpenAdStatus is "come", a shared flag that screens set (the splash sets "not_come").
 * appOpenAdManager must be assigned in onCreate before any callback reads it, or the callbacks
 * throw.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import app.translate.MobileAdsInitializer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.AdShownCallback;

import com.google.android.gms.internal.ads.N5_2;
import com.google.firebase.FirebaseApp;

import common.AppOpenAdCallback;
import common.AppOpenAdManager;

import java.io.File;
import java.util.Date;
import java.util.HashSet;

import multidex.MultiDex;

import kotlin.jvm.internal.Intrinsics;

import state.AdState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MyApplication
        extends Application
        implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Created in onCreate; the callbacks treat a null value as an uninitialized late property and
     * throw.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Last activity started while no app-open ad was showing; cleared when that same activity is
     * destroyed, so no destroyed activity is kept.
     */
    public Activity currentActivity;

    /**
     * Runs before onCreate, so this setup happens before anything else in the application. If
     * MultiDex.b is set it only logs. If the application info cannot be read, whether by a
     * RuntimeException or a null result, it logs and returns without the "install done" message.
     * Any other exception is logged and rethrown as a RuntimeException, which aborts application
     * start.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        HashSet installedApks = MultiDex.a;
        Log.i("MultiDex", "Installing application");
        if (MultiDex.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e1) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e1);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDex.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e1) {
                Log.e("MultiDex", "MultiDex installation failure", e1);
                throw new RuntimeException("MultiDex installation failed (" + e1.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    /**
     * Called by ProcessLifecycleOwner when the first activity of the process starts, including on
     * return from background. Nothing happens without both a tracked activity and the "come"
     * status, or while isShowingAd is already true, so a second ad never stacks on one being
     * shown.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        Activity activity = currentActivity;
        if (activity != null && AdState.appOpenAdStatus.equals("come")) {

            AppOpenAdManager m = appOpenAdManager;
            if (m == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }
            AdShownCallback onShowComplete = new AdShownCallback(9);
            // Show the cached app-open ad while it is younger than four hours, otherwise load a new one
            if (!m.isShowingAd) {
                // With no cached ad or one past the age limit, the manager loads instead, so this
                // foreground transition shows nothing.
                if (m.appOpenAd != null && new Date().getTime() - m.loadTime < 14400000L) {
                    N5_2 appOpenAd = m.appOpenAd;
                    if (appOpenAd != null) {
                        // A new AppOpenAdCallback holding the manager, the completion callback and
                        // the activity is stored on the ad before isShowingAd is set.
                        appOpenAd.b.u = new AppOpenAdCallback(m, onShowComplete, activity);
                    }
                    m.isShowingAd = true;
                    if (appOpenAd != null) {
                        appOpenAd.b(activity);
                    }
                } else {
                    m.loadAd(activity);
                }
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    /**
     * Skipping the update while isShowingAd is true keeps currentActivity on the screen that was
     * active before any activity started during that time.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenManager = appOpenAdManager;
        if (appOpenManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
        if (!appOpenManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    /**
     * Ad initialization runs on the IO dispatcher so it does not block the main thread during
     * startup.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileAdsInitializer(this, null));

        // The manager is created only after the callbacks are registered; a callback firing before
        // that would hit the uninitialized-property throw.
        registerActivityLifecycleCallbacks(this);
        FirebaseApp.initializeApp(this);
        // Observing ProcessLifecycleOwner makes onStart(LifecycleOwner) fire for app-wide
        // foreground transitions rather than per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
        FirebaseApp.initializeApp(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Reference comparison: only the tracked instance is cleared, so destroying another
        // activity leaves it in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
