/*
 * Robolectric tests that drive a MeasurementEngine through DispatchTask objects, each built from
 * an integer code, a payload and a target, then check the engine's fields, its shared preferences
 * and the lines logged under the "FA" tag. Every test starts from an engine already initialized by
 * the same kind of task. A task is either run directly on the test thread or posted to the
 * engine's scheduler and awaited. Posting is how the tests reach the worker thread and see its
 * thread checks. An exception thrown there reaches the test as an ExecutionException whose cause
 * holds the message.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import futures.ResultFuture;
import measurement.*;
import shared.EventInterceptor;
import shared.TriggerCallback;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MeasurementEngine engine;
    private SharedPreferences prefs;

    /**
     * Builds a new engine and blocks on get() until the InitParams task has run on that engine's
     * own scheduler, so the engine is initialized when returned; initArgs may be null.
     */
    private MeasurementEngine started(a0_2 initArgs) throws Exception {
        MeasurementEngine started = new MeasurementEngine(context);
        started.scheduler.post(new DispatchTask(20, new InitParams(102001L, initArgs), started, false)).get();
        return started;
    }

    /**
     * Always uses the current engine field, and get() blocks until the task has finished, so later
     * assertions see its effects; a throw inside the task surfaces as ExecutionException.
     */
    private void onWorker(Runnable task) throws Exception {
        engine.scheduler.post(task).get();
    }

    /**
     * Matches the whole message exactly, so a line with extra text is not counted.
     */
    private static long logged(String message) {
        return ShadowLog.getLogsForTag("FA").stream().filter(l -> l.msg.equals(message)).count();
    }

    @Before
    public void start() throws Exception {
        engine = started(null);
        // Later checks read through this same object even after a test replaces engine.
        prefs = engine.prefs.getPreferences();
    }

    @Test
    public void engineInitializesOnceWithIdentityAndFirstOpen() {
        assertTrue(engine.initialized);
        assertEquals(context.getPackageName(), engine.identity.packageName);
        assertTrue(prefs.getBoolean("has_been_opened", false));
        assertEquals(engine.startTime, engine.prefs.firstOpenTime.get());
        assertEquals(0, logged("Not all components initialized: 7, 7"));
        // A second init on the worker fails whatever its parameters; run directly on the test
        // thread it fails with IllegalStateException too.
        DispatchTask again = new DispatchTask(20, new InitParams(1L, null), engine, false);
        assertEquals("Can't initialize twice", assertThrows(ExecutionException.class, () -> onWorker(again)).getCause().getMessage());
        assertThrows(IllegalStateException.class, again::run);
        new DispatchTask(26, false, engine.eventHub, false).run();
        assertEquals(3, engine.getCollectionState());
    }

    @Test
    public void initBundleConsentAppliesAndSessionIdNeedsAnalyticsConsent() throws Exception {
        List<Bundle> replies = Collections.synchronizedList(new ArrayList<>());
        U_2 receiver = replies::add;
        // Seeds a stored session id and a current last_pause_time; the reply bundle then carries
        // 42 under key "r".
        engine.prefs.sessionIdPref.set(42L);
        prefs.edit().putLong("last_pause_time", System.currentTimeMillis()).commit();
        new DispatchTask(25, receiver, engine.eventHub, false).run();
        assertEquals(42L, replies.get(0).getLong("r"));
        Bundle init = new Bundle();
        init.putString("analytics_storage", "denied");
        init.putString("ad_user_data", "granted");
        // Re-initializes with analytics_storage denied and ad_user_data granted, which records
        // consent source 30 and a DMA string with only the second field set.
        engine = started(new a0_2("app", init));
        assertEquals(30, prefs.getInt("consent_source", 0));
        assertEquals("30;GRANTED;null;null", prefs.getString("dma_consent_settings", null));
        new DispatchTask(25, receiver, engine.eventHub, false).run();
        // With analytics storage denied the receiver gets null instead of a bundle, and one log
        // line says why.
        assertNull(replies.get(1));
        assertEquals(1, logged("Analytics storage consent denied; will not get session id"));
    }

    @Test
    public void dmaConsentIsReplacedOnlyWithPrecedence() throws Exception {
        // Source 30 is stored first; source 40 is then refused as lower precedence, so a larger
        // number ranks lower here.
        onWorker(new DispatchTask(27, new DmaConsent(30, true, null, null), engine.eventHub, false));
        onWorker(new DispatchTask(27, new DmaConsent(40, false, null, null), engine.eventHub, false));
        assertEquals("30;GRANTED;null;null", prefs.getString("dma_consent_settings", null));
        assertEquals(1, logged("Lower precedence consent source ignored, proposed source: 40"));
        assertTrue(engine.serviceClient.pending.get(0) instanceof ServiceAction);
    }

    @Test
    public void triggerRegistrationStoresTimestampsAndReplaySkipsOlderTriggers() throws Exception {
        EventHub hub = engine.eventHub;
        ResultFuture done = new ResultFuture();
        done.set(null);
        // Set as if a registration were in flight; the callback on an already completed future
        // clears it, sets triggerState to 1 and stores timestamp 500 for id 3.
        hub.registeringTrigger = true;
        onWorker(new DispatchTask(16, done, new TriggerCallback(hub, new TriggerUri("u", 500L, 3)), false));
        assertFalse(hub.registeringTrigger);
        assertEquals(1, hub.triggerState);
        assertEquals(500L, (long) engine.prefs.getTriggerTimestamps().get(3));
        // Replay drops "old" because 500 is not newer than the stored 500, keeps "new" at 501, and
        // keeps "other" because id 4 has no stored timestamp.
        onWorker(new DispatchTask(22, hub, List.of(new TriggerUri("old", 500L, 3), new TriggerUri("new", 501L, 3),
                new TriggerUri("other", 1L, 4)), false));
        assertEquals(Set.of("new", "other"), hub.getPendingTriggers().stream().map(t -> t.uri).collect(Collectors.toSet()));
        // A failed future is only logged, with the throwable's toString in the message.
        ResultFuture failed = new ResultFuture();
        failed.setException(new IOException("offline"));
        onWorker(new DispatchTask(16, failed, new TriggerCallback(hub, null), false));
        assertEquals(1, logged("registerTriggerAsync failed with throwable: java.io.IOException: offline"));
    }

    @Test
    public void delayedTaskRunsOnceOffTheMainThread() throws Exception {
        List<Thread> runs = Collections.synchronizedList(new ArrayList<>());
        DelayedTask delayed = new DelayedTask() {
            @Override
            public void runNow() {
                runs.add(Thread.currentThread());
            }
        };
        delayed.scheduledAt = 1L;
        DispatchTask task = new DispatchTask(18, new DelayedTaskOwner(engine), delayed, false);
        // Running the task twice still calls runNow once.
        task.run();
        task.run();
        // An empty task posted and awaited acts as a barrier, so the work queued on the worker has
        // finished before runs is counted.
        onWorker(() -> { });
        assertEquals(1, runs.size());
        assertNotSame(Looper.getMainLooper().getThread(), runs.get(0));
    }

    @Test
    public void installReferrerRequestRunsOnTheWorkerAndRefusesClientSide() throws Exception {
        ReferrerConnection connection = new ReferrerConnection(engine.eventHub.installReferrer, "app");
        DispatchTask task = new DispatchTask(connection, new K_2(), connection);
        // On the worker the request fails with "Unexpected call on client side" and logs a null
        // response; on the test thread it fails the worker-thread check.
        assertEquals("Unexpected call on client side", assertThrows(ExecutionException.class, () -> onWorker(task)).getCause().getMessage());
        assertEquals(1, logged("Install Referrer Service returned a null response"));
        assertEquals("Call expected from worker thread", assertThrows(IllegalStateException.class, task::run).getMessage());
    }

    @Test
    public void conditionalPropertiesTokenAndInterceptor() throws Exception {
        MeasurementService service = new MeasurementService();
        service.apps.put("app", new AppInfo("app"));
        MeasurementServiceBinder binder = new MeasurementServiceBinder(service);
        new DispatchTask(21, new ConditionalProperty("app", 5L), binder, false).run();
        // "other" has no entry in service.apps, so its property is dropped; a null value for "app"
        // then removes the stored one.
        new DispatchTask(21, new ConditionalProperty("other", 6L), binder, false).run();
        assertEquals(java.util.Map.of("app", 5L), service.properties);
        new DispatchTask(21, new ConditionalProperty("app", null), binder, false).run();
        assertTrue(service.properties.isEmpty());
        new DispatchTask(23, engine.eventHub, "t1", false).run();
        assertEquals(0L, engine.identity.lastResetTime);
        // The first token leaves lastResetTime at 0; a second, different token sets it.
        new DispatchTask(23, engine.eventHub, "t2", false).run();
        assertNotEquals(0L, engine.identity.lastResetTime);
        AppMeasurementDynamiteService dynamite = new AppMeasurementDynamiteService(engine);
        EventInterceptor interceptor = new EventInterceptor() { };
        onWorker(new DispatchTask(24, interceptor, dynamite, false));
        // Setting the same interceptor again is allowed; a different one is refused.
        onWorker(new DispatchTask(24, interceptor, dynamite, false));
        assertSame(interceptor, engine.eventHub.eventInterceptor);
        DispatchTask other = new DispatchTask(24, new EventInterceptor() { }, dynamite, false);
        assertEquals("EventInterceptor already set.", assertThrows(ExecutionException.class, () -> onWorker(other)).getCause().getMessage());
    }

    @Test
    public void screenGoesToTheServiceAndADisconnectReconnectsOnce() throws Exception {
        ServiceClient client = engine.serviceClient;
        List<String> sent = new ArrayList<>();
        client.service = (id, name, screenClass, packageName) -> sent.add(id + name + screenClass + packageName);
        new DispatchTask(28, new ScreenInfo(3L, "Home", "Main"), client, false).run();
        // A null screen is sent as id 0 with null name and class, while the package name is still
        // added.
        new DispatchTask(28, null, client, false).run();
        assertEquals(List.of("3HomeMain" + context.getPackageName(), "0nullnull" + context.getPackageName()), sent);
        long connects = logged("Connecting to remote service");
        DispatchTask disconnect = new DispatchTask(29, new ComponentName("app", "Service"), new MeasurementServiceConnection(client), false);
        // A second disconnect with the same component causes no second connect, and the service
        // reference stays null.
        onWorker(disconnect);
        onWorker(disconnect);
        assertNull(client.service);
        assertEquals(connects + 1, logged("Connecting to remote service"));
        // With no service left, sending the screen only logs a failure.
        new DispatchTask(28, null, client, false).run();
        assertEquals(1, logged("Failed to send current screen to service"));
    }
}
