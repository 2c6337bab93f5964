/*
 * Robolectric tests of MyApplication's process wiring and its app-open ad handling. Each test puts
 * a cached ad and its load time straight onto the application's ad manager, then calls onStart as
 * the process lifecycle would. It then checks whether the ad was shown or a new load was started.
 * Shown and loaded are decided by the static AdState.appOpenAdStatus gate and the ad's age.
 * Because that gate is static and outlives a test, resetGate closes it again after every test.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;


import com.google.android.gms.internal.ads.N5_2;

import common.AppOpenAdCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Date;

import state.AdState;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * This is the single application instance Robolectric created for the run, cast so the tests
     * can read and set its fields directly.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @After
    public void resetGate() {
        // Without this reset, a test that opens the gate with "come" would leave it open for the
        // next test, whose outcome depends on it.
        AdState.appOpenAdStatus = "not_come";
    }

    @Test
    public void processStartsWithAdsObserverAndManager() throws Exception {
        assertTrue(ShadowLog.getLogsForTag("MultiDex").stream()
                .anyMatch(l -> l.msg.startsWith("VM has multidex support")));
        assertNotNull(app.appOpenAdManager);
        // Starting an activity is expected to record it as the application's current activity.
        Activity activity = Robolectric.buildActivity(Activity.class).create().start().get();
        assertSame(activity, app.currentActivity);
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = process.getObserverCount();
        // Removing the app lowers the observer count by exactly one, which only happens if the app
        // registered itself on the process lifecycle during startup.
        process.removeObserver(app);
        assertEquals(observers - 1, process.getObserverCount());
        // The ads log entry is written asynchronously, so the test polls every 20 ms for up to 5
        // seconds before reading the first entry.
        long deadline = System.currentTimeMillis() + 5000;
        while (ShadowLog.getLogsForTag("Ads").isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals("Mobile Ads stand-in initialized", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void foregroundShowsFreshAdAndLoadsWhenStaleOrMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().start().get();
        AdState.appOpenAdStatus = "come";
        N5_2 fresh = new N5_2();
        app.appOpenAdManager.appOpenAd = fresh;
        // A load time of now makes the cached ad fresh.
        app.appOpenAdManager.loadTime = new Date().getTime();
        app.onStart(ProcessLifecycleOwner.get());
        // With the gate at "come" and a fresh ad, onStart shows the ad and sets isShowingAd.
        assertTrue(app.appOpenAdManager.isShowingAd);
        assertTrue(fresh.b.u instanceof AppOpenAdCallback);

        // While the ad shows, a starting activity (the ad's own) is not recorded.
        Robolectric.buildActivity(Activity.class).create().start();
        assertSame(activity, app.currentActivity);

        // Dismissing ends the show and starts a new load, which the stand-in fails.
        fresh.b.u.onAdDismissedFullScreenContent();
        assertFalse(app.appOpenAdManager.isShowingAd);
        assertNull(app.appOpenAdManager.appOpenAd);
        assertTrue(app.appOpenAdManager.isLoading);
        // Idling the main looper delivers the load's outcome posted there, after which isLoading
        // is false again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.appOpenAdManager.isLoading);

        // A cached ad older than four hours is not shown: a new one is loaded.
        N5_2 stale = new N5_2();
        app.appOpenAdManager.appOpenAd = stale;
        // 14400001 ms is four hours (4 × 3,600,000 = 14,400,000 ms) plus one, so the ad is just
        // past the freshness limit.
        app.appOpenAdManager.loadTime = new Date().getTime() - 14400001L;
        app.onStart(ProcessLifecycleOwner.get());
        assertNull(stale.b.u);
        assertFalse(app.appOpenAdManager.isShowingAd);
        assertTrue(app.appOpenAdManager.isLoading);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.appOpenAdManager.isLoading);
    }

    @Test
    public void foregroundDoesNothingWhileGateIsClosed() {
        Robolectric.buildActivity(Activity.class).create().start();
        N5_2 fresh = new N5_2();
        app.appOpenAdManager.appOpenAd = fresh;
        app.appOpenAdManager.loadTime = new Date().getTime();
        // Nothing in this test sets the gate to "come", so onStart neither shows the fresh ad nor
        // starts a load.
        app.onStart(ProcessLifecycleOwner.get());
        assertNull(fresh.b.u);
        assertFalse(app.appOpenAdManager.isShowingAd);
        assertFalse(app.appOpenAdManager.isLoading);
    }
}
