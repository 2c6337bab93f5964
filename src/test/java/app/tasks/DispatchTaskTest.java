/*
 * Robolectric tests for DispatchTask, whose run() performs the action its int code selects on its
 * two arguments. The actions tested are connection and sign-in handling, activity recreation
 * through reflective stop methods, result and font callbacks, and app set ID storage. They also
 * include worker runs and scheduling, web bridge state and scripts, telemetry logging, a cycling
 * loading label, and toString. Each test checks its action by its visible effect. Static fields in
 * RecreationReflection and JavascriptSupport are restored after use so later tests see their
 * defaults.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Looper;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import appset.SharedPrefsStorage;
import appsetid.AppSetIdInfo;
import callbacks.ResultCallback;
import compat.ActivityCallbacks;
import compat.RecreationReflection;
import executors.BackgroundExecutor;
import fontcompat.FontCallback;
import fontcompat.CallbackHolder;
import functions.ValueConsumer;
import futures.ResultFuture;
import gmsapi.ApiClient;
import gmscommon.ResolveAccountResponse;
import gmsstatus.ConnectionStatus;
import options.RecognizerOptions;
import recognition.RecognizerHolder;
import results.ResultValue;
import scheduling.WorkScheduleRunner;
import shared.TriggerCallback;
import shared.WorkDefinition;
import signin.SignInResponse;
import taskapi.ResultSource;
import ui.LoadingDots;
import ui.LoadingScreen;
import vision.EventType;
import vision.StatsKey;
import vision.StatsMultimap;
import vision.TelemetryLogger;
import web.BridgeWebView;
import web.JavascriptSupport;
import web.TaskExecutor;
import web.WebBridge;
import workrunner.WorkRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the shared status passed wherever a step is meant to succeed.
     */
    private static final ConnectionStatus OK = new ConnectionStatus(0);

    private static ClientConnectionListener listener(ApiClient client, ApiClientHolder holder) {
        // The holder is registered in the manager under the listener's key, so the failures the
        // listener reports end up in holder.failure, which the tests read.
        ApiManager manager = new ApiManager();
        ApiKey key = new ApiKey();
        manager.clientsByKey.put(key, holder);
        ClientConnectionListener listener = new ClientConnectionListener();
        listener.manager = manager;
        listener.apiKey = key;
        listener.client = client;
        return listener;
    }

    private static SignInHandler signIn(ClientConnectionListener listener) {
        // Each handler gets its own sign-in client, and the tests check that this client is
        // disconnected after every sign-in outcome.
        SignInHandler handler = new SignInHandler();
        handler.listener = listener;
        handler.signInClient = new ApiClient(false, null);
        handler.scopes = Set.of("email");
        return handler;
    }

    @Test
    public void connectionAndSignInFetchTheServiceOnceBothAreThere() {
        ApiClient client = new ApiClient(true, null);
        ApiClientHolder holder = new ApiClientHolder();
        ClientConnectionListener listener = listener(client, holder);
        // Code 0 with a success status only marks the listener ready; the service is not requested
        // until the sign-in result arrives.
        new DispatchTask(0, OK, listener, false).run();
        assertTrue(listener.ready);
        assertEquals(0, client.serviceRequests);
        SignInHandler handler = signIn(listener);
        // Code 1 with a successful sign-in and a binder makes the client fetch the service once,
        // using the handler's scopes.
        new DispatchTask(1, new SignInResponse(OK, new ResolveAccountResponse(OK, new Binder())), handler, false).run();
        assertEquals(1, client.serviceRequests);
        assertEquals(Set.of("email"), client.requestedScopes);
        assertFalse(handler.signInClient.connected);
        assertNull(holder.failure);
    }

    @Test
    public void connectionAndSignInFailuresReportTheirStatus() {
        ApiClientHolder holder = new ApiClientHolder();
        ApiClient client = new ApiClient(false, Set.of("a"));
        ClientConnectionListener listener = listener(client, holder);
        // A failed connection status is reported with its own code, 7.
        new DispatchTask(0, new ConnectionStatus(7), listener, false).run();
        assertEquals(7, holder.failure.errorCode);
        client.disconnect();
        // Once the client is disconnected, even a success status is reported as a failure, with
        // code 10.
        new DispatchTask(0, OK, listener, false).run();
        assertEquals(10, holder.failure.errorCode);
        SignInResponse[] responses = {new SignInResponse(new ConnectionStatus(8), null),
                new SignInResponse(OK, new ResolveAccountResponse(new ConnectionStatus(5), null)),
                new SignInResponse(OK, new ResolveAccountResponse(OK, null))};
        // Each response fails at a different level. The outer status gives 8, the inner account
        // status gives 5, and a success without a binder is reported as 4.
        int[] codes = {8, 5, 4};
        for (int i = 0; i < codes.length; i++) {
            SignInHandler handler = signIn(listener);
            new DispatchTask(1, responses[i], handler, false).run();
            assertEquals(codes[i], holder.failure.errorCode);
            assertFalse(handler.signInClient.connected);
        }
    }

    /**
     * These are the reflection targets for the recreation test. stop and stopOld match the two
     * method shapes RecreationReflection can hold, and each records which one ran. fail throws, to
     * exercise the logging path.
     */
    public static class Stopper {
        public Object stopped;

        public void stop(Object token, Boolean finishing, String reason) {
            stopped = reason;
        }

        public void stopOld(Object token, Boolean finishing) {
            stopped = "old";
        }

        public void fail(Object token, Boolean finishing) {
            throw new IllegalStateException("stop failed");
        }
    }

    @Test
    public void recreationRecordsUnregistersAndStopsThroughEitherMethod() throws Exception {
        ActivityCallbacks callbacks = new ActivityCallbacks();
        // Code 2 records the given activity on the callbacks.
        new DispatchTask(2, callbacks, "activity", false).run();
        assertEquals("activity", callbacks.currentActivity);
        Application app = (Application) context;
        app.registerActivityLifecycleCallbacks(callbacks);
        // Code 3 unregisters the callbacks from the application. The test reads the platform's
        // private callback list to confirm it.
        new DispatchTask(3, app, callbacks, false).run();
        assertFalse(((List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")).contains(callbacks));
        // Both reflective methods are static, so their originals are saved here and put back in
        // finally.
        Method withReason = RecreationReflection.performStopWithReason, old = RecreationReflection.performStop;
        try {
            Stopper stopper = new Stopper();
            RecreationReflection.performStopWithReason = Stopper.class.getMethod("stop", Object.class, Boolean.class, String.class);
            // Code 4 prefers the method that takes a reason and passes it "AppCompat recreation".
            // When that method is null, the two-argument method is used instead.
            new DispatchTask(4, stopper, "token", false).run();
            assertEquals("AppCompat recreation", stopper.stopped);
            RecreationReflection.performStopWithReason = null;
            RecreationReflection.performStop = Stopper.class.getMethod("stopOld", Object.class, Boolean.class);
            new DispatchTask(4, stopper, "token", false).run();
            assertEquals("old", stopper.stopped);
            // A failing stop is logged; a wrong receiver and missing methods are swallowed.
            RecreationReflection.performStop = Stopper.class.getMethod("fail", Object.class, Boolean.class);
            new DispatchTask(4, stopper, "token", false).run();
            // The failing stop is logged once under the ActivityRecreator tag.
            assertEquals(1, ShadowLog.getLogsForTag("ActivityRecreator").size());
            new DispatchTask(4, "not a stopper", "token", false).run();
            RecreationReflection.performStop = null;
            new DispatchTask(4, stopper, "token", false).run();
        } finally {
            RecreationReflection.performStopWithReason = withReason;
            RecreationReflection.performStop = old;
        }
    }

    @Test
    public void resultFontAndValueCallbacksGetTheirValuesAndClearedFontIsSkipped() {
        List<Object> got = new ArrayList<>();
        ResultValue result = new ResultValue() { };
        // Code 5 hands the result to the callback, code 6 passes a typeface to the holder's font
        // callback, and code 7 gives a value to the consumer. The holder with no callback adds
        // nothing, so the list ends with three entries in call order.
        new DispatchTask(5, result, (ResultCallback) got::add, false).run();
        FontCallback font = new FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                got.add(typeface);
            }
        };
        new DispatchTask(6, new CallbackHolder(font), Typeface.DEFAULT, false).run();
        new DispatchTask(6, new CallbackHolder(null), Typeface.MONOSPACE, false).run();
        new DispatchTask(7, (ValueConsumer) got::add, "value", false).run();
        assertEquals(List.of(result, Typeface.DEFAULT, "value"), got);
    }

    private static AppSetIdInfo appSetId(Context context) {
        ResultSource source = new ResultSource();
        // Code 8 settles the source's task within run(), so its result can be read at once without
        // waiting.
        new DispatchTask(8, new SharedPrefsStorage(context), source, false).run();
        return source.getTask().getResult();
    }

    @Test
    public void appSetIdIsCreatedReusedAndReplacedOnceExpired() {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", 0);
        String first = appSetId(context).id;
        // Round-tripping the id through UUID.fromString proves it is a canonical UUID string.
        assertEquals(first, UUID.fromString(first).toString());
        assertTrue(prefs.contains("app_set_id_creation_time"));
        long lastUse = System.currentTimeMillis() - 1000;
        // commit() writes synchronously, so the next call sees the backdated time.
        prefs.edit().putLong("app_set_id_last_used_time", lastUse).commit();
        assertEquals(first, appSetId(context).id);
        // Reusing the id refreshes its last-used time.
        assertTrue(prefs.getLong("app_set_id_last_used_time", 0) > lastUse);
        // 33696000000 ms is 390 days. Backdating the last use one second beyond that makes the
        // next call replace the id and store the new one.
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 33696000000L - 1000).commit();
        String next = appSetId(context).id;
        assertNotEquals(first, next);
        assertEquals(next, prefs.getString("app_set_id", null));
    }

    @Test
    public void failedAppSetIdWriteReachesTheResult() {
        // One proxy serves as both the preferences and their editor. commit returns false, and
        // calls whose return type the proxy implements return the proxy itself. Any other call
        // returns its second argument, which for a getter such as getLong(key, 0) is the default.
        Object failing = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SharedPreferences.class, SharedPreferences.Editor.class}, (proxy, method, args) ->
                        method.getName().equals("commit") ? Boolean.FALSE : method.getReturnType().isInstance(proxy) ? proxy : args[1]);
        Context broken = new ContextWrapper(context) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return (SharedPreferences) failing;
            }
        };
        ResultSource source = new ResultSource();
        new DispatchTask(8, new SharedPrefsStorage(broken), source, false).run();
        // The false commit surfaces as the task's exception, with this message.
        assertEquals("Failed to store the app set ID.", source.getTask().getException().getMessage());
    }

    /**
     * This worker is built without WorkManager. Its parameters use a direct executor
     * (Runnable::run), it counts its doWork runs, and it returns a preset ForegroundInfo when one
     * is given.
     */
    public static class EchoWorker extends Worker {
        public ForegroundInfo info;
        public int runs;

        public EchoWorker(Context context) {
            super(context, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(), new WorkerParameters.RuntimeExtras(),
                    0, 0, Runnable::run, null, null, null, null));
        }

        @Override
        public Result doWork() {
            runs++;
            return Result.success();
        }

        @Override
        public ForegroundInfo getForegroundInfo() {
            // Without info it falls back to Worker's default, which the failure test expects to
            // throw IllegalStateException.
            return info != null ? info : super.getForegroundInfo();
        }
    }

    private static Throwable failure(ResultFuture future) {
        // Returns the exception that made the future fail, unwrapped from ExecutionException.
        return assertThrows(ExecutionException.class, future::get).getCause();
    }

    @Test
    public void workRunsCollectsItsResultAndIsScheduled() throws Exception {
        EchoWorker worker = new EchoWorker(context);
        worker.info = new ForegroundInfo(7, new Notification());
        ResultFuture foreground = new ResultFuture();
        // Code 9 asks the worker for its foreground info and completes the future with it.
        new DispatchTask(9, foreground, worker, false).run();
        assertSame(worker.info, foreground.get());
        WorkRunner runner = new WorkRunner(new WorkDefinition("w1", "EchoWorker"), worker);
        ResultFuture gate = new ResultFuture();
        gate.set(null);
        // Code 12 runs the work once the gate future has succeeded, and code 13 finishes the
        // runner named by the id. Afterwards the worker's success result is kept and the runner is
        // marked finished.
        new DispatchTask(12, gate, runner, false).run();
        new DispatchTask(13, "w1", runner, false).run();
        assertEquals(ListenableWorker.Result.success(), runner.result);
        assertTrue(runner.finished);
        WorkScheduleRunner scheduleRunner = new WorkScheduleRunner();
        WorkDefinition spec = new WorkDefinition("w2", "EchoWorker");
        // Code 14 passes the definition to the runner's scheduler, which records it.
        new DispatchTask(14, spec, scheduleRunner, false).run();
        assertEquals(List.of(spec), scheduleRunner.scheduler.scheduled);
    }

    @Test
    public void workFailuresCancellationsAndNullResults() throws Exception {
        ResultFuture foreground = new ResultFuture();
        new DispatchTask(9, foreground, new EchoWorker(context), false).run();
        // Without a ForegroundInfo, the future fails with IllegalStateException.
        assertTrue(failure(foreground) instanceof IllegalStateException);
        EchoWorker worker = new EchoWorker(context);
        WorkRunner cancelled = new WorkRunner(new WorkDefinition("c", "EchoWorker"), worker);
        // A runner cancelled before code 12 never calls doWork, as runs staying 0 shows.
        cancelled.future.cancel(false);
        ResultFuture gate = new ResultFuture();
        gate.setException(new InterruptedException());
        new DispatchTask(12, gate, cancelled, false).run();
        assertEquals(0, worker.runs);
        WorkRunner gated = new WorkRunner(new WorkDefinition("g", "EchoWorker"), worker);
        new DispatchTask(12, gate, gated, false).run();
        // A failed gate fails the runner's own future, with an ExecutionException as the cause.
        assertTrue(failure(gated.future) instanceof ExecutionException);
        new DispatchTask(13, "g", gated, false).run();
        new DispatchTask(13, "c", cancelled, false).run();
        WorkRunner empty = new WorkRunner(new WorkDefinition("n", "EchoWorker"), worker);
        // A future already completed with null makes code 13 log a failure and leave the result
        // null.
        empty.future.set(null);
        new DispatchTask(13, "n", empty, false).run();
        assertNull(empty.result);
        assertTrue(gated.finished && cancelled.finished && empty.finished);
        List<String> logs = new ArrayList<>();
        ShadowLog.getLogsForTag(WorkRunner.TAG).forEach(l -> logs.add(l.type + " " + l.msg));
        // Log types 6 and 4 are Android's Log.ERROR and Log.INFO. The failed run and the null
        // result are errors, and the cancellation is informational.
        assertEquals(List.of("6 g failed because it threw an exception/error", "4 c was cancelled",
                "6 EchoWorker returned a null result. Treating it as a failure."), logs);
    }

    @Test
    public void bridgeKeepsTheLoadedStateAndRunsScriptsByProbeOrUrl() {
        WebBridge bridge = new WebBridge();
        new DispatchTask(10, bridge, new TaskExecutor(Tasks.forResult("form")), false).run();
        // The looper is idled so work posted there by the task's completion runs before
        // pendingState is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("form", bridge.pendingState.get());
        BridgeWebView view = new BridgeWebView(context);
        // With support unknown, code 11 probes for it, records TRUE and runs the script through
        // evaluateJavascript.
        JavascriptSupport.evaluateSupported = null;
        new DispatchTask(11, view, "go()", false).run();
        assertEquals(Boolean.TRUE, JavascriptSupport.evaluateSupported);
        assertEquals("go()", shadowOf(view).getLastEvaluatedJavascript());
        // When support is false, the script is loaded as a javascript: URL instead.
        JavascriptSupport.evaluateSupported = false;
        new DispatchTask(11, view, "stop()", false).run();
        assertEquals("javascript:stop()", shadowOf(view).getLastLoadedUrl());
        // The flag is static, so it is put back to unknown for other tests.
        JavascriptSupport.evaluateSupported = null;
    }

    @Test
    public void telemetryLogsMeanAndPercentilesPerKeyInTheBackground() throws Exception {
        TelemetryLogger logger = new TelemetryLogger("ocr");
        StatsMultimap stats = new StatsMultimap();
        // The latencies are 35, 10 and 20 ms under one key. The logged count is 3, and the mean is
        // 65/3 truncated to 21, which leads the latency list.
        stats.backingMap.put(new StatsKey("k"), new ArrayList<>(List.of(35L, 10L, 20L)));
        logger.pendingStats.put(EventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION, stats);
        // This two-argument form takes the pending stats and clears them at once, while the log
        // line is written in the background.
        new DispatchTask(logger, new RecognizerHolder(new RecognizerOptions(true))).run();
        assertTrue(logger.pendingStats.isEmpty());
        CountDownLatch done = new CountDownLatch(1);
        // A task queued on the same executor after the logging is awaited for up to 5 seconds
        // before the log is read.
        BackgroundExecutor.INSTANCE.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("ocr AGGREGATED_ON_DEVICE_TEXT_DETECTION [TYPE_THICK, 0, 0, 0, 0, k count=3 latency[21, 35, 10, 10, 20, 35]]",
                ShadowLog.getLogsForTag("MLKitTelemetry").get(0).msg);
    }

    @Test
    public void loadingLabelCyclesItsDotsEvery500ms() {
        LoadingDots dots = new LoadingDots(new TextView(context));
        // Code 17 starts the label cycling on the main looper.
        new DispatchTask(17, dots, new LoadingScreen(context.getResources()), false).run();
        List<String> seen = new ArrayList<>(List.of(dots.label.getText().toString()));
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            seen.add(dots.label.getText().toString());
        }
        // Each 500 ms tick adds a dot, up to three, and the fourth tick starts again at "Loading".
        assertEquals(List.of("Loading", "Loading.", "Loading..", "Loading...", "Loading"), seen);
    }

    @Test
    public void triggerTaskStringNamesItsCallback() {
        TriggerCallback callback = new TriggerCallback(null, null);
        // toString wraps the callback's own string in "DispatchTask{...}".
        assertEquals("DispatchTask{" + callback + "}", new DispatchTask(16, null, callback, false).toString());
    }
}
