/*
 * Runs one of many small deferred actions, chosen by the integer taskKind fixed at construction,
 * so that one Runnable type can be posted to handlers, executors and worker threads. Each instance
 * holds two untyped references, target and payload. run() casts them to whatever its branch
 * expects, so a task built with a kind and objects that don't match fails with a
 * ClassCastException only when it runs. The branches cover API client connection and sign-in
 * results, activity recreation, font and result callbacks, app set ID storage, work execution,
 * WebView scripts, text-detection latency telemetry, a loading animation, and the measurement
 * engine's start-up, consent, trigger and service calls. toString() gives a custom form only for
 * kind 16.
 */
package app.tasks;

import all.language.translator.hub.englishtokonkanitranslator.R;

import gmscommon.AccountAccessor;
import gmscommon.AccountAccessorProxy;
import gmscommon.AccountAccessorStub;
import gmscommon.Preconditions;
import gmscommon.ResolveAccountResponse;
import gmscommon.ValueBag;

import gmsutil.FutureUtil;
import gmsutil.ObjectStrings;
import gmsutil.StringUtils;

import vision.AggregatedStats;
import vision.AggregatedStatsBuilder;
import vision.EventType;
import vision.KeySetView;
import vision.LatencyStats;
import vision.ModelType;
import vision.RandomAccessListView;
import vision.SequentialListView;
import vision.StatsKey;
import vision.StatsMultimap;
import vision.TelemetryLogger;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.webkit.WebView;

import androidx.work.Worker;

import measurement.AppIdentity;
import measurement.AppInfo;
import measurement.AppLifecycleTracker;
import measurement.ConditionalProperty;
import measurement.ConsentSettings;
import measurement.ConsentState;
import measurement.ConsentType;
import measurement.DelayedTask;
import measurement.DelayedTaskOwner;
import measurement.DmaConsent;
import measurement.EventHub;
import measurement.Flag;
import measurement.InitParams;
import measurement.InstallReferrerHelper;
import measurement.LocalDatabase;
import measurement.LongPreference;
import measurement.MeasurementConfig;
import measurement.MeasurementEngine;
import measurement.MeasurementFlags;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.MeasurementServiceApi;
import measurement.MeasurementServiceBinder;
import measurement.MeasurementServiceConnection;
import measurement.MeasurementUtils;
import measurement.ReferrerConnection;
import measurement.ResourceHelper;
import measurement.SafeValue;
import measurement.ScreenInfo;
import measurement.ServiceAction;
import measurement.ServiceClient;
import measurement.ServiceTask;
import measurement.SessionTracker;
import measurement.TcfPrefListener;
import measurement.TcfUpdater;
import measurement.TriggerRunnable;
import measurement.TriggerUri;
import measurement.WorkerScheduler;

import gmsstatus.ConnectionStatus;
import gmsapi.ApiClient;
import signin.SignInResponse;
import compat.ActivityCallbacks;
import compat.EngineComponent;
import compat.RecreationReflection;
import results.ResultValue;
import callbacks.ResultCallback;
import fontcompat.CallbackHolder;
import fontcompat.FontCallback;
import functions.ValueConsumer;
import appset.SharedPrefsStorage;
import appset.StorageException;
import taskapi.ResultSource;
import appsetid.AppSetIdInfo;
import futures.CancellationMarker;
import futures.ResultFuture;
import web.BridgeWebView;
import web.JavascriptSupport;
import web.TaskExecutor;
import web.WebBridge;
import helpers.ActionCallback;
import helpers.HolderNode;
import handlers.NoOpCallback;
import workrunner.WorkRunner;
import worklog.WorkLog;
import androidx.work.ListenableWorker;
import scheduling.HealthMonitorConfig;
import scheduling.WorkScheduleRunner;
import shared.EventInterceptor;
import shared.TriggerCallback;
import shared.WorkDefinition;
import measurementlog.LogWriter;
import holders.LogEvent;
import holders.ValueHolder;
import recognition.RecognizerHolder;
import options.RecognizerOptions;
import executors.BackgroundExecutor;
import logging.LogTask;
import receivercompat.ReceiverRegistrar26;
import receivercompat.ReceiverRegistrar33;
import receivers.TriggerReceiver;
import platform.PackageCheck;
import platform.PlayServicesCheck;
import pending.PendingResult;
import pendingbase.PendingResultBase;
import ui.LoadingDots;
import ui.LoadingScreen;
import strings.TextRepeat;
import threads.ThreadCheck;

import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.RandomAccess;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fields are public and, apart from taskKind, mutable. A caller can therefore build with the
 * kind-only constructor and fill target and payload before posting. There is no locking, so the
 * fields must be set before the task is handed to another thread.
 */
public final class DispatchTask implements Runnable {
    /**
     * Kinds 0 through 28 each have their own branch in run(). Every other value falls to the
     * default branch, which handles a measurement service disconnect.
     */
    public final int taskKind;
    /**
     * Which object goes in target and which in payload depends on taskKind. The constructors do
     * not agree on argument order, so check the branch in run() before building a task.
     */
    public Object target;
    public Object payload;

    /**
     * Leaves target and payload null. Every branch of run() dereferences at least one of them, so
     * both must be assigned before the task runs.
     */
    public DispatchTask(int kind) {
        this.taskKind = kind;
    }

    /**
     * Builds a kind-15 task: the telemetry logger goes into payload and the recognizer holder into
     * target, which is how the latency-flush branch reads them.
     */
    public DispatchTask(TelemetryLogger logger, RecognizerHolder holder) {
        this.taskKind = 15;
        EventType unknownEvent = EventType.UNKNOWN_EVENT;
        this.payload = logger;
        this.target = holder;
    }

    /**
     * Builds a kind-19 task with the referrer service binder as payload and the connection as
     * target. Only the first two arguments are stored.
     */
    public DispatchTask(ReferrerConnection connection, I_2 referrerService, ReferrerConnection unusedConnection) {
        this.taskKind = 19;
        this.payload = referrerService;
        this.target = connection;
    }

    /**
     * Stores payload and target in argument order. The boolean parameter is not read.
     */
    public DispatchTask(int kind, Object payload, Object target, boolean partsSwapped) {
        this.taskKind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * The first argument goes to target and the third to payload. This is the reverse of the
     * four-argument constructor, where payload comes before target.
     */
    public DispatchTask(Object other, int taskKind, Object payload) {
        this.taskKind = taskKind;
        this.target = other;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The rule expression form means there is no fall-through between cases. A branch that
        // returns early skips nothing else, because every branch is the last statement of run().
        switch (this.taskKind) {
            // Handles the outcome of connecting an API client. The holder is looked up by the
            // listener's key in the manager's map, and if that key no longer has a holder the
            // whole result is dropped without any callback.
            case 0 -> {
                ClientConnectionListener listener = (ClientConnectionListener) this.target;
                ApiClientHolder holder = (ApiClientHolder) ((ApiManager) listener.manager).clientsByKey.get((ApiKey) listener.apiKey);
                if (holder != null) {
                    ConnectionStatus status = (ConnectionStatus) this.payload;
                    // Error code 0 means success. Any other status goes unchanged to the holder's
                    // onFailure, and ready stays as it was.
                    if (status.errorCode == 0) {
                        // ready is set before the sign-in check so that case 1, which checks
                        // listener.ready, can request the remote service if the sign-in result
                        // arrives after this connection result.
                        listener.ready = true;
                        ApiClient client = (ApiClient) listener.client;
                        // A client that needs sign-in requests the service here only if case 1 has
                        // already stored an account accessor. If the accessor is still null,
                        // nothing is requested now and case 1 makes the request once sign-in
                        // completes, so the order of the two results does not matter.
                        if (client.requiresSignIn()) {
                            if (listener.ready) {
                                AccountAccessor accessor = (AccountAccessor) listener.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, (Set) listener.scopes);
                                }
                            }
                        } else {
                            // A client without sign-in asks for the service with no accessor and
                            // its default scopes. A SecurityException disconnects the client and
                            // reports a new status with code 10 to the holder instead of
                            // propagating.
                            try {
                                client.getRemoteService(null, client.getDefaultScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                holder.onFailure(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        holder.onFailure(status, null);
                    }
                }
            }
            case 1 -> {
                // Completes a sign-in attempt and feeds the resolved account into the same
                // listener that case 0 uses. Every path that does not throw disconnects the
                // sign-in client: the early return does so itself, and the other paths reach the
                // disconnect at the end.
                SignInResponse response = (SignInResponse) this.payload;
                ConnectionStatus status = response.status;
                boolean succeeded = status.errorCode == 0;
                SignInHandler handler = (SignInHandler) this.target;
                if (succeeded) {
                    ResolveAccountResponse accountResponse = response.accountResponse;
                    // A successful sign-in response must carry an account response. The
                    // precondition throws before any listener call if it doesn't, and in that case
                    // the sign-in client is not disconnected.
                    Preconditions.checkNotNull(accountResponse);
                    ConnectionStatus accountStatus = accountResponse.status;
                    // Sign-in can succeed while account resolution fails. In that case the
                    // resolution status, not the sign-in status, is reported to the listener, and
                    // it is logged at the wtf level with a fresh exception so the log gets a stack
                    // trace.
                    if (accountStatus.errorCode != 0) {
                        String statusText = String.valueOf(accountStatus);
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(statusText), trace);
                        handler.listener.onConnectionFailed(accountStatus);
                        handler.signInClient.disconnect();
                        return;
                    }
                    ClientConnectionListener listener = handler.listener;
                    IBinder binder = accountResponse.accessorBinder;
                    AccountAccessor accessor = null;
                    // A binder living in the same process returns its local interface, which is
                    // used directly. Otherwise a proxy wraps the binder under the same descriptor
                    // so calls are marshalled across processes. A null binder leaves the accessor
                    // null.
                    if (binder != null) {
                        int stubMarker = AccountAccessorStub.marker;
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) accessor = (AccountAccessor) localInterface;
                        else accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                    }
                    listener.getClass();
                    Set scopes;
                    // Both an accessor and the handler's scopes are needed; if either is missing,
                    // status code 4 goes to the listener. When both are present they are stored on
                    // the listener first. The service is requested now only if case 0 already
                    // marked the listener ready, otherwise case 0 requests it later using the
                    // stored values.
                    if (accessor != null && (scopes = handler.scopes) != null) {
                        listener.accountAccessor = accessor;
                        listener.scopes = scopes;
                        if (listener.ready) {
                            ApiClient client = (ApiClient) listener.client;
                            client.getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        listener.onConnectionFailed(new ConnectionStatus(4));
                    }
                } else {
                    handler.listener.onConnectionFailed(status);
                }
                handler.signInClient.disconnect();
            }
            // Records the activity held in target as the callbacks object's current activity.
            case 2 ->
                    ((ActivityCallbacks) this.payload).currentActivity = this.target;
            // Removes the callbacks object from the application, so it gets no further lifecycle
            // events.
            case 3 ->
                    ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.target);
            // Stops an activity through reflection as part of recreating it. The variant that
            // takes a reason string is used when it was resolved; otherwise the two-argument
            // variant is used. payload is the receiver, and target is passed first, followed by
            // FALSE.
            case 4 -> {
                RuntimeException failure;
                try {
                    Method stopWithReason = RecreationReflection.performStopWithReason;
                    Object argument = this.target;
                    Object receiver = this.payload;
                    if (stopWithReason != null) {
                        stopWithReason.invoke(receiver, argument, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationReflection.performStop.invoke(receiver, argument, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    failure = e;
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    return;
                }
                // Only an exception whose class is exactly RuntimeException and whose message
                // begins with "Unable to stop" is rethrown. For example, an IllegalStateException
                // with that message, or a RuntimeException with a null message, is swallowed
                // without logging.
                if (failure.getClass() == RuntimeException.class && failure.getMessage() != null
                        && failure.getMessage().startsWith("Unable to stop")) {
                    throw failure;
                }
            }
            // Delivers the stored result value to the callback on whatever thread runs this task.
            case 5 ->
                    ((ResultCallback) this.target).onResult((ResultValue) this.payload);
            // The holder's callback can be null, and then the retrieved typeface is dropped.
            case 6 -> {
                FontCallback callback = (FontCallback) ((CallbackHolder) this.payload).callback;
                if (callback != null) {
                    callback.onFontRetrieved((Typeface) this.target);
                }
            }
            // Passes target to the consumer held in payload. Note the swap: here the callback is
            // payload, while in case 5 it is target.
            case 7 ->
                    ((ValueConsumer) this.payload).accept(this.target);
            // Produces the app set ID and completes the result source with it. The stored ID is
            // reused while it is unexpired. When none is stored, or it has expired, a new random
            // UUID replaces it. A failed preference write completes the result source with the
            // StorageException instead.
            case 8 -> {
                SharedPrefsStorage storage = (SharedPrefsStorage) this.payload;
                Context context = (Context) storage.context;
                String string = SharedPrefsStorage.getPreferences(context).getString("app_set_id", null);
                long lastUsed = SharedPrefsStorage.getPreferences((Context) storage.context).getLong("app_set_id_last_used_time", -1L);
                // A stored last-used time of -1 means none was written, and the expiry stays -1.
                // Since currentTimeMillis is positive, that always counts as expired. Otherwise
                // the expiry is 33696000000 ms after the last use; for example, lastUsed 1000
                // gives an expiry of 33696001000.
                long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                ResultSource resultSource = (ResultSource) this.target;
                // A null ID or an expired one regenerates the ID. Only the ID value and its
                // timestamps change; the preference file name stays the same.
                if (string == null || System.currentTimeMillis() > expiry) {
                    string = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns false on failure. The new ID
                        // is written first, then the last-used time through touchLastUsedTime,
                        // then the creation time. A false commit becomes a StorageException, and
                        // an exception thrown by touchLastUsedTime is caught the same way. Any
                        // earlier writes that succeeded stay on disk.
                        if (context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", string).commit()) {
                            SharedPrefsStorage.touchLastUsedTime(context);
                            SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                            long currentTimeMillis = System.currentTimeMillis();
                            if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                                String packageName = String.valueOf(context.getPackageName());

                                // Both arms of the ternary log the same message. The concat arm
                                // adds the package name when it is non-empty.
                                Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                                throw new StorageException("Failed to store the app set ID creation time.");
                            }
                        } else {
                            String packageName = String.valueOf(context.getPackageName());

                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new StorageException("Failed to store the app set ID.");
                        }
                    } catch (StorageException e) {
                        resultSource.setException(e);
                        return;
                    }
                } else {
                    // A still-valid ID only has its last-used time refreshed. This moves its
                    // expiry forward, so an ID in regular use keeps being reused.
                    try {
                        SharedPrefsStorage.touchLastUsedTime(context);
                    } catch (StorageException e) {
                        resultSource.setException(e);
                        return;
                    }
                }
                // Reached on both the reused-ID and new-ID paths once no exception was set. A
                // StorageException returns before this line, so the result source is completed
                // exactly once.
                resultSource.setResult(new AppSetIdInfo(string, 1));
            }
            // Completes the future with the worker's foreground info. Anything thrown, including
            // an Error, fails the future instead of escaping run().
            case 9 -> {
                ResultFuture future = (ResultFuture) this.payload;
                try {
                    future.set(((Worker) this.target).getForegroundInfo());
                } catch (Throwable e) {
                    future.setException(e);
                }
            }
            // Attaches a success listener that receives the bridge's pendingState, plus a failure
            // callback that does nothing. requireNonNull throws a NullPointerException before any
            // listener is added if pendingState is null.
            case 10 -> {
                AtomicReference pendingState = ((WebBridge) this.payload).pendingState;
                Objects.requireNonNull(pendingState);
                ActionCallback onSuccess = new ActionCallback(17, pendingState);
                NoOpCallback onFailure = new NoOpCallback(7);
                ((TaskExecutor) this.target).addListeners(onSuccess, onFailure);
            }
            // Runs a script in the WebView. Whether evaluateJavascript works is probed only once
            // per process: an empty function is evaluated, and the outcome is cached in a static
            // Boolean that all later tasks read.
            case 11 -> {
                boolean booleanValue;
                WebView webView = (BridgeWebView) this.payload;
                String script = (String) this.target;
                // The class lock makes only the first of several concurrent tasks run the probe.
                // The rest read the cached value once it is set.
                synchronized (JavascriptSupport.class) {
                    if (JavascriptSupport.evaluateSupported == null) {
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            JavascriptSupport.evaluateSupported = Boolean.TRUE;
                        } catch (IllegalStateException e) {
                            // An IllegalStateException from the probe sends this call and every
                            // later one to the javascript: URL fallback. Other exceptions leave
                            // the cache null and propagate, so the probe is retried by the next
                            // task.
                            JavascriptSupport.evaluateSupported = Boolean.FALSE;
                        }
                    }
                    booleanValue = JavascriptSupport.evaluateSupported;
                }
                // The fallback loads the script as a javascript: URL; for example, the script
                // "f()" becomes "javascript:f()".
                if (booleanValue) {
                    webView.evaluateJavascript(script, null);
                } else {
                    webView.loadUrl("javascript:".concat(script));
                }
            }
            // Starts the worker once the prerequisite future held in payload has completed, unless
            // the runner's own future already holds a cancellation marker. get() rethrows the
            // prerequisite's failure, which fails the runner's future, and the worker is then
            // never started.
            case 12 -> {
                if (!(((WorkRunner) this.target).future.value instanceof CancellationMarker)) {
                    try {
                        ((ResultFuture) this.payload).get();
                        WorkLog.get().debug(WorkRunner.TAG, "Starting work for " + ((WorkRunner) this.target).spec.workerClassName);
                        WorkRunner runner = (WorkRunner) this.target;
                        // setFuture ties the runner's future to the future returned by startWork,
                        // so it settles whenever the worker finishes.
                        runner.future.setFuture(runner.worker.startWork());
                    } catch (Throwable e) {
                        ((WorkRunner) this.target).future.setException(e);
                    }
                }
            }
            // Runs after the worker's future settles and records its result. The finally block
            // calls finish() on every path, including the early returns for a null result and for
            // cancellation.
            case 13 -> {
                String workDescription = (String) this.payload;
                WorkRunner runner = (WorkRunner) this.target;
                try {
                    Exception failure;
                    try {
                        ListenableWorker.Result result = (ListenableWorker.Result) runner.future.get();
                        // A null result is logged as an error, and runner.result keeps whatever
                        // value it had before.
                        if (result == null) {
                            WorkLog.get().error(WorkRunner.TAG, runner.spec.workerClassName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        WorkLog.get().debug(WorkRunner.TAG, runner.spec.workerClassName + " returned a " + result + ".");
                        runner.result = result;
                        return;
                    } catch (CancellationException cancellation) {
                        WorkLog log = WorkLog.get();
                        String message = workDescription + " was cancelled";
                        if (log.minimumLevel <= 4) {
                            Log.i(WorkRunner.TAG, message, cancellation);
                        }
                        return;
                    } catch (InterruptedException e) {
                        failure = e;
                    } catch (ExecutionException e) {
                        failure = e;
                    }
                    WorkLog.get().errorWithCause(WorkRunner.TAG, workDescription + " failed because it threw an exception/error", failure);
                } finally {
                    runner.finish();
                }
            }
            // Logs the work spec's id and then passes the spec to the runner's scheduler. Nothing
            // here deduplicates specs, so running this task twice schedules twice.
            case 14 -> {
                WorkLog log = WorkLog.get();
                String tag = WorkScheduleRunner.TAG;
                WorkDefinition spec = (WorkDefinition) this.payload;
                log.debug(tag, "Scheduling work " + spec.id);
                ((WorkScheduleRunner) this.target).scheduler.schedule(spec);
            }
            // Flushes the pending on-device text detection latency samples. For each stats key it
            // sorts the samples and computes the mean and the 0, 25, 50, 75 and 100 percentiles,
            // then wraps them with the sample count and the model type into one log event that is
            // sent on the background executor. Afterwards the event type's entry is removed.
            case 15 -> {
                TelemetryLogger logger = (TelemetryLogger) this.payload;
                HashMap pendingStats = logger.pendingStats;
                EventType eventType = EventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
                StatsMultimap statsMap = (StatsMultimap) pendingStats.get(eventType);
                if (statsMap != null) {
                    // The key view is created on first use and cached on the multimap, so later
                    // flushes reuse the same view object.
                    KeySetView keys = statsMap.cachedKeys;
                    if (keys == null) {
                        keys = new KeySetView(statsMap, statsMap.backingMap);
                        statsMap.cachedKeys = keys;
                    }
                    for (Object key : keys) {
                        Collection values = (Collection) statsMap.backingMap.get(key);
                        if (values == null) {
                            values = new ArrayList(3);
                        }
                        List valueList = (List) values;
                        // Copying into a new ArrayList lets the sort reorder the copy instead of
                        // the multimap's stored list. The view class is chosen to match whether
                        // the stored list supports fast indexed access.
                        ArrayList latencies = new ArrayList<>(valueList instanceof RandomAccess
                                ? new RandomAccessListView(statsMap, key, valueList, null)
                                : new SequentialListView(statsMap, key, valueList, null));
                        Collections.sort(latencies);
                        ValueBag stats = new ValueBag(6);
                        long total = 0L;
                        for (Long latency : (ArrayList<Long>) latencies) {
                            total = latency + total;
                        }
                        // Computes the integer mean; for example, samples 10, 20, 30 and 40 total
                        // 100, giving 25. Masking with 0x7FFF...F clears the sign bit, so the
                        // stored value is never negative.
                        stats.first = (total / latencies.size()) & 0x7FFFFFFFFFFFFFFFL;
                        // Slot mapping: second gets the 100th percentile, sixth the 75th, fifth
                        // the 50th, fourth the 25th, and third the 0th. Keep this order if
                        // LatencyStats is read elsewhere, because the slots are not in ascending
                        // percentile order.
                        stats.second = (TelemetryLogger.percentile(latencies, 100.0d)) & 0x7FFFFFFFFFFFFFFFL;
                        stats.sixth = (TelemetryLogger.percentile(latencies, 75.0d)) & 0x7FFFFFFFFFFFFFFFL;
                        stats.fifth = (TelemetryLogger.percentile(latencies, 50.0d)) & 0x7FFFFFFFFFFFFFFFL;
                        stats.fourth = (TelemetryLogger.percentile(latencies, 25.0d)) & 0x7FFFFFFFFFFFFFFFL;
                        stats.third = (TelemetryLogger.percentile(latencies, 0.0d)) & 0x7FFFFFFFFFFFFFFFL;
                        LatencyStats latencyStats = new LatencyStats(stats);
                        int size = latencies.size();
                        RecognizerHolder holder = (RecognizerHolder) this.target;
                        StatsKey statsKey = (StatsKey) key;
                        ValueBag eventDetails = new ValueBag(7);
                        // A bundled model source is reported as the thick model type; any other
                        // source is reported as thin.
                        eventDetails.first = ((RecognizerOptions) holder.options).modelSource.isBundled() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                        AggregatedStatsBuilder builder = new AggregatedStatsBuilder();
                        // The sample count is masked to 31 bits, so it is stored as a nonnegative
                        // int.
                        builder.count = size & 0x7FFFFFFF;
                        builder.key = statsKey;
                        builder.latency = latencyStats;
                        eventDetails.sixth = new AggregatedStats(builder);
                        LogEvent event = new LogEvent(eventDetails, 0);
                        String label = logger.currentLabel();
                        BackgroundExecutor executor = BackgroundExecutor.INSTANCE;
                        LogTask task = new LogTask(logger, event, eventType, label, 4, false);
                        executor.execute(task);
                    }
                    // Only this event type's entry is removed after all of its keys are sent, so
                    // the same samples are not logged twice. Entries for other event types stay
                    // pending.
                    pendingStats.remove(eventType);
                }
            }
            // Handles completion of an asynchronous trigger-URI registration. getDone reads the
            // already finished result. An ExecutionException is unwrapped to its cause for
            // onFailure, and a RuntimeException or Error is passed as is. In both cases
            // registeringTrigger is left untouched.
            case 16 -> {
                TriggerCallback callback = (TriggerCallback) this.target;
                PendingResult pending = (PendingResult) this.payload;
                if (pending instanceof PendingResultBase) {
                    PendingResultBase pendingBase = (PendingResultBase) pending;
                }
                try {
                    FutureUtil.getDone(pending);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                EventHub hub = (EventHub) callback.hub;
                // Everything after the result check must run on the measurement worker thread,
                // because it edits preferences and the hub's trigger queue.
                hub.checkOnWorkerThread();
                boolean storeTimestamps = ((MeasurementEngine) hub.engine).config.isEnabled(null, MeasurementFlags.storeTriggerTimestamps);
                TriggerUri trigger = (TriggerUri) callback.trigger;
                String uri = trigger.uri;
                // With the timestamp flag on, the trigger's timestamp is stored under its source
                // id so that case 22 can skip triggers that are not newer. triggerState becomes 1
                // only on this path. Both paths clear registeringTrigger before draining the
                // queue, so the next queued trigger can start.
                if (storeTimestamps) {
                    SparseArray timestamps = hub.getPrefs().getTriggerTimestamps();
                    Long timestamp = trigger.timestamp;
                    timestamps.put(trigger.source, timestamp);
                    hub.getPrefs().saveTriggerTimestamps(timestamps);
                    hub.registeringTrigger = false;
                    hub.triggerState = 1;
                    hub.getLogger().debugLog.writeArg("Successfully registered trigger URI", uri);
                    hub.processTriggerQueue();
                } else {
                    hub.registeringTrigger = false;
                    hub.processTriggerQueue();
                    hub.getLogger().debugLog.writeArg("registerTriggerAsync ran. uri", uri);
                }
            }
            // Animates a loading label with 0, 1, 2 or 3 dots, changing every 500 ms. For example,
            // when dotCount is 3 the label shows three dots and the count wraps to (3+1)%4 = 0.
            // The task reposts itself, so the loop continues until its callback is removed from
            // the handler.
            case 17 -> {
                LoadingDots dots = (LoadingDots) this.payload;
                String dotStr = TextRepeat.repeat(".", dots.dotCount);
                String label = ((LoadingScreen) this.target).resources.getString(R.string.loading_label, dotStr);
                dots.label.setText(label);
                dots.dotCount = (dots.dotCount + 1) % 4;
                dots.handler.postDelayed(this, 500L);
            }
            // Makes a delayed task run off the main thread. On the main thread it reposts itself
            // to the owner's worker. On the worker it clears scheduledAt and runs the task only if
            // scheduledAt was nonzero, so a task whose scheduledAt is already 0 is skipped and a
            // repeated run does nothing.
            case 18 -> {
                ((DelayedTaskOwner) this.payload).verifyReady();
                if (ThreadCheck.isMainThread()) {
                    ((DelayedTaskOwner) this.payload).getWorker().post(this);
                } else {
                    boolean consumed = ((DelayedTask) this.target).scheduledAt != 0L;
                    ((DelayedTask) this.target).scheduledAt = 0L;
                    if (consumed) {
                        ((DelayedTask) this.target).runNow();
                    }
                }
            }
            // Asks the install referrer service for data over a binder call, sending a Bundle that
            // carries the connection's package name. This must run on the engine's worker thread.
            // A null reply Bundle or any exception is written to the error log rather than
            // propagated from the call.
            case 19 -> {
                ReferrerConnection connection = (ReferrerConnection) this.target;
                InstallReferrerHelper helper = connection.helper;
                MeasurementEngine engine = helper.engine;
                WorkerScheduler scheduler = engine.scheduler;
                MeasurementEngine.checkInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                I_2 referrerService = (I_2) this.payload;
                MeasurementLogger logger = engine.logger;
                Bundle bundle = new Bundle();
                bundle.putString("package_name", connection.packageName);
                try {
                    K_2 proxy = (K_2) referrerService;
                    Parcel parcel = proxy.Q();
                    F_2.c(parcel, bundle);
                    Parcel reply = proxy.P2(parcel, 1);
                    Bundle response = (Bundle) F_2.a(reply, Bundle.CREATOR);
                    // The reply parcel is recycled right after its Bundle is read, and it is not
                    // touched again.
                    reply.recycle();
                    if (response == null) {
                        MeasurementEngine.checkInitialized(logger);
                        logger.errorLog.write("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    MeasurementEngine.checkInitialized(logger);
                    String exceptionMessage = e.getMessage();
                    logger.errorLog.writeArg("Exception occurred while retrieving the Install Referrer", exceptionMessage);
                }
                WorkerScheduler helperScheduler = helper.engine.scheduler;
                MeasurementEngine.checkInitialized(helperScheduler);
                helperScheduler.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Initializes the measurement engine on its worker thread in a fixed order. First the
            // lifecycle tracker, identity, local database and service client are created. Then
            // utils, prefs and identity are initialized, each counted in initializedComponents.
            // After that come start-up logging, registration of the trigger receiver, default
            // storage consent, DMA consent, TCF listening, the first-open time, handling of an
            // app-id change, and service start-up. initDone is set last.
            case 20 -> {
                MeasurementEngine engine = (MeasurementEngine) this.target;
                WorkerScheduler scheduler = engine.scheduler;
                MeasurementEngine.checkInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                AppLifecycleTracker lifecycleTracker = new AppLifecycleTracker(engine);
                lifecycleTracker.start();
                engine.lifecycleTracker = lifecycleTracker;
                InitParams params = (InitParams) this.payload;
                long sdkVersion = params.sdkVersion;
                // The new identity starts with no instance token, a reset time of 0 and the SDK
                // version from the init params. It is assigned to the engine before identity
                // initialization, so appIdentity below is this same object.
                AppIdentity newIdentity = new AppIdentity(engine);
                newIdentity.lastResetTime = 0L;
                newIdentity.instanceToken = null;
                newIdentity.sdkVersion = sdkVersion;
                newIdentity.initialize();
                engine.identity = newIdentity;
                LocalDatabase localDatabase = new LocalDatabase(engine);
                localDatabase.initialize();
                engine.localDatabase = localDatabase;
                ServiceClient newServiceClient = new ServiceClient(engine);
                newServiceClient.initialize();
                engine.serviceClient = newServiceClient;
                MeasurementUtils utils = engine.utils;
                // Each component throws "Can't initialize twice" if its initialized flag is
                // already set, so this branch can run only once per engine.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.checkOnWorkerThread();
                // A zero value is redrawn once. If the second draw is also 0, only a warning is
                // logged and 0 is stored as the seed.
                Random rand = new SecureRandom();
                long nextLong = rand.nextLong();
                if (nextLong == 0L) {
                    nextLong = rand.nextLong();
                    if (nextLong == 0L) {
                        utils.getLogger().serviceWarningLog.write("Utils falling back to Random for random id");
                    }
                }
                utils.randomIdSeed.set(nextLong);
                ((MeasurementEngine) utils.engine).initializedComponents.incrementAndGet();
                utils.initialized = true;
                MeasurementPrefs prefs = engine.prefs;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // hasBeenOpened keeps the value read before the write. On the very first start it
                // is false, even though true is then stored asynchronously with apply().
                SharedPreferences sp = ((MeasurementEngine) prefs.engine).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                prefs.preferences = sp;
                prefs.hasBeenOpened = sp.getBoolean("has_been_opened", false);
                if (!prefs.hasBeenOpened) {
                    SharedPreferences.Editor edit = prefs.preferences.edit();
                    edit.putBoolean("has_been_opened", true);
                    edit.apply();
                }
                // A negative flag value is clamped to 0, but checkArgument then rejects 0. For
                // example, -5 becomes 0 and fails the check, so the flag must be positive for
                // start-up to get past this point.
                long interval = Math.max(0L, ((Long) MeasurementFlags.healthMonitorInterval.get(null)).longValue());
                HealthMonitorConfig healthMonConfig = new HealthMonitorConfig();
                healthMonConfig.preferences = prefs;
                Preconditions.checkNotEmpty("health_monitor");
                Preconditions.checkArgument(interval > 0L);
                // The three keys share the "health_monitor" prefix that is checked just above, so
                // the health monitor's start time, count and value live side by side in the
                // measurement prefs.
                healthMonConfig.startKey = "health_monitor:start";
                healthMonConfig.countKey = "health_monitor:count";
                healthMonConfig.valueKey = "health_monitor:value";
                healthMonConfig.interval = interval;
                prefs.healthMonitor = healthMonConfig;
                ((MeasurementEngine) prefs.engine).initializedComponents.incrementAndGet();
                prefs.initialized = true;
                AppIdentity appIdentity = engine.identity;
                if (appIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                MeasurementEngine identityEngine = (MeasurementEngine) appIdentity.engine;
                Context context = identityEngine.context;
                String packageOverride = identityEngine.packageNameOverride;
                String packageName = context.getPackageName();
                PackageManager manager = context.getPackageManager();
                String emptyString = "";
                // Defaults used when information is unavailable: "unknown" installer, "Unknown"
                // version name, and Integer.MIN_VALUE as the version code. A null PackageManager
                // leaves all of them in place and logs the app id.
                String installerPackage = "unknown";
                String versionName = "Unknown";
                int versionCode = Integer.MIN_VALUE;
                if (manager == null) {
                    MeasurementLogger identityLogger = appIdentity.getLogger();
                    SafeValue safeAppId = MeasurementLogger.safeAppId(packageName);
                    identityLogger.errorLog.writeArg("PackageManager is null, app identity information might be inaccurate. appId", safeAppId);
                } else {
                    try {
                        // If the lookup throws, installerPackage keeps "unknown". A null result
                        // becomes "manual_install", and the one store package named in the check
                        // becomes the empty string. Any other installer name is kept as is.
                        installerPackage = manager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException e) {
                        MeasurementLogger identityLogger = appIdentity.getLogger();
                        SafeValue safeAppId = MeasurementLogger.safeAppId(packageName);
                        identityLogger.errorLog.writeArg("Error retrieving app installer package name. appId", safeAppId);
                    }
                    if (installerPackage == null) {
                        installerPackage = "manual_install";
                    } else if ("com.android.vending".equals(installerPackage)) {
                        installerPackage = emptyString;
                    }
                    String appName = "Unknown";
                    try {
                        // The application label is used only in the error log. A
                        // NameNotFoundException leaves versionName as "Unknown" and sets
                        // versionCode back to Integer.MIN_VALUE.
                        PackageInfo pkgInfo = manager.getPackageInfo(context.getPackageName(), 0);
                        if (pkgInfo != null) {
                            CharSequence applicationLabel = manager.getApplicationLabel(pkgInfo.applicationInfo);
                            appName = (!TextUtils.isEmpty(applicationLabel)) ? applicationLabel.toString() : "Unknown";
                            versionName = pkgInfo.versionName;
                            versionCode = pkgInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        MeasurementLogger identityLogger = appIdentity.getLogger();
                        SafeValue safeAppId = MeasurementLogger.safeAppId(packageName);
                        identityLogger.errorLog.writeArgs(safeAppId, appName, "Error retrieving package info. appId, appName");
                        versionCode = Integer.MIN_VALUE;
                    }
                }
                appIdentity.packageName = packageName;
                appIdentity.installerPackage = installerPackage;
                appIdentity.versionName = versionName;
                appIdentity.versionCode = versionCode;
                appIdentity.installTime = 0L;
                String customAppId = identityEngine.customAppId;
                // The custom app id is used only when it is non-empty and the engine's origin is
                // "am".
                boolean useCustomAppId = !TextUtils.isEmpty(customAppId) && "am".equals(identityEngine.origin);
                int collectionState = identityEngine.getCollectionState();
                // Only state 0 counts as enabled. States 1 to 8 each log their own reason, at
                // verbose, info or warning level. Any other value logs a generic message plus an
                // internal error.
                switch (collectionState) {
                    case 0:
                        appIdentity.getLogger().verboseLog.write("App measurement collection enabled");
                        break;
                    case 1:
                        appIdentity.getLogger().infoLog.write("App measurement deactivated via the manifest");
                        break;
                    case 2:
                        appIdentity.getLogger().verboseLog.write("App measurement deactivated via the init parameters");
                        break;
                    case 3:
                        appIdentity.getLogger().infoLog.write("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                        break;
                    case 4:
                        appIdentity.getLogger().infoLog.write("App measurement disabled via the manifest");
                        break;
                    case 5:
                        appIdentity.getLogger().verboseLog.write("App measurement disabled via the init parameters");
                        break;
                    case 6:
                        appIdentity.getLogger().warningLog.write("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        break;

                    case 7:
                        appIdentity.getLogger().infoLog.write("App measurement disabled via the global data collection setting");
                        break;
                    case 8: {
                        appIdentity.getLogger().infoLog.write("App measurement disabled due to denied storage consent");
                        break;
                    }
                    default: {
                        appIdentity.getLogger().infoLog.write("App measurement disabled");
                        appIdentity.getLogger().internalErrorLog.write("Invalid scion state in identity");
                        break;
                    }
                }
                boolean isMeasurementEnabled = collectionState == 0;
                appIdentity.googleAppId = emptyString;
                appIdentity.admobAppId = emptyString;
                // admobAppId starts as the custom app id when that applies, but the block below
                // can overwrite it.
                if (useCustomAppId) {
                    appIdentity.admobAppId = customAppId;
                }
                try {
                    Resources resources = context.getResources();
                    // The resource package is the override when it is non-empty, and otherwise the
                    // one found by ResourceHelper. getIdentifier returns 0 when no google_app_id
                    // string exists, and then googleAppId stays null.
                    String resourcePackage = !TextUtils.isEmpty(packageOverride) ? packageOverride : ResourceHelper.getResourcePackageName(context);
                    int stringIdentifier = resources.getIdentifier("google_app_id", "string", resourcePackage);
                    String googleAppId = null;
                    if (stringIdentifier != 0) {
                        try {
                            googleAppId = resources.getString(stringIdentifier);
                        } catch (Resources.NotFoundException e) {
                        }
                    }
                    appIdentity.googleAppId = TextUtils.isEmpty(googleAppId) ? emptyString : googleAppId;
                    // When google_app_id is found, admobAppId is replaced by the admob_app_id
                    // resource. That value is null when the resource is absent, even if a custom
                    // app id was set above.
                    if (!TextUtils.isEmpty(googleAppId)) {
                        Resources admobResources = context.getResources();
                        String admobPackage = TextUtils.isEmpty(packageOverride) ? ResourceHelper.getResourcePackageName(context) : packageOverride;
                        int admobIdentifier = admobResources.getIdentifier("admob_app_id", "string", admobPackage);
                        String admobAppId = null;
                        if (admobIdentifier != 0) {
                            try {
                                admobAppId = admobResources.getString(admobIdentifier);
                            } catch (Resources.NotFoundException e) {
                            }
                        }
                        appIdentity.admobAppId = admobAppId;
                    }
                    if (isMeasurementEnabled) {
                        // The log shows google_app_id, or the admob id when google_app_id is
                        // empty.
                        appIdentity.getLogger().verboseLog.writeArgs(appIdentity.packageName, TextUtils.isEmpty(appIdentity.googleAppId) ? appIdentity.admobAppId : appIdentity.googleAppId, "App measurement enabled for app package, google app id");
                    }
                } catch (IllegalStateException illegalStateEx) {
                    MeasurementLogger identityLogger = appIdentity.getLogger();
                    SafeValue safeAppId = MeasurementLogger.safeAppId(packageName);
                    identityLogger.errorLog.writeArgs(safeAppId, illegalStateEx, "Fetching Google App Id failed with exception. appId");
                }
                appIdentity.safelistedEvents = null;
                MeasurementConfig eventChecker = identityEngine.config;
                eventChecker.getClass();
                Preconditions.checkNotEmpty("analytics.safelisted_events");
                BaseBundle metadata = eventChecker.getMetadata();
                // The manifest metadata entry holds a resource id that points to a string array of
                // event names. A missing bundle is logged, and a missing key leaves the list
                // unset.
                Integer safelistResource = null;
                if (metadata == null) {
                    eventChecker.getLogger().errorLog.write("Failed to load metadata: Metadata bundle is null");
                } else if (metadata.containsKey("analytics.safelisted_events")) {
                    safelistResource = metadata.getInt("analytics.safelisted_events");
                }
                List evList = null;
                if (safelistResource != null) {
                    try {
                        String[] strArray = ((MeasurementEngine) eventChecker.engine).context.getResources().getStringArray(safelistResource);
                        if (strArray != null) {
                            evList = Arrays.asList(strArray);
                        }
                    } catch (Resources.NotFoundException e) {
                        eventChecker.getLogger().errorLog.writeArg("Failed to load string array from metadata: resource not found", e);
                    }
                }
                // The list is accepted only if it is non-empty and every name passes
                // isValidEventName. A single invalid name leaves safelistedEvents null, so no
                // events are safelisted at all.
                if (evList != null) {
                    if (evList.isEmpty()) {
                        appIdentity.getLogger().warningLog.write("Safelisted event list is empty. Ignoring");
                    } else {
                        Iterator evIt = evList.iterator();
                        boolean hasInvalidEvent = false;
                        while (evIt.hasNext()) {
                            if (!appIdentity.getUtils().isValidEventName("safelisted event", (String) evIt.next())) {
                                hasInvalidEvent = true;
                                break;
                            }
                        }
                        if (!hasInvalidEvent) {
                            appIdentity.safelistedEvents = evList;
                        }
                    }
                }
                // The instant-app flag is 1 only when a PackageManager exists and the check
                // reports an instant app; otherwise it is 0.
                appIdentity.instantAppFlag = (manager != null) ? (PlayServicesCheck.isInstantApp(context) ? 1 : 0) : 0;
                identityEngine.initializedComponents.incrementAndGet();
                appIdentity.initialized = true;
                MeasurementLogger logger = engine.logger;
                MeasurementEngine.checkInitialized(logger);
                Long measurementVersion = 102001L;
                LogWriter infoLog = logger.infoLog;
                infoLog.writeArg("App measurement initialized, version", measurementVersion);
                MeasurementEngine.checkInitialized(logger);
                infoLog.write("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String debugApp = newIdentity.getDebugAppName();
                boolean noCustomAppId = TextUtils.isEmpty(engine.customAppId);
                MeasurementConfig config = engine.config;
                // The debug-mode hints are logged only when no custom app id is set. The first
                // hint applies when the debug app already matches; otherwise the command to enable
                // it is printed.
                if (noCustomAppId) {
                    if (utils.isDebugApp(debugApp, config.debugApp)) {
                        MeasurementEngine.checkInitialized(logger);
                        infoLog.write("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementEngine.checkInitialized(logger);
                        infoLog.write("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + debugApp);
                    }
                }
                MeasurementEngine.checkInitialized(logger);
                logger.debugLog.write("Debug-level message logging enabled");
                int expectedComponents = engine.expectedComponentCount;
                AtomicInteger initializedComponents = engine.initializedComponents;
                // A mismatch between expected and initialized components is only logged.
                // engine.initialized is set to true either way.
                if (expectedComponents != initializedComponents.get()) {
                    MeasurementEngine.checkInitialized(logger);
                    Integer expected = engine.expectedComponentCount;
                    Integer initialized = initializedComponents.get();
                    logger.errorLog.writeArgs(expected, initialized, "Not all components initialized");
                }
                engine.initialized = true;
                a0_2 initArgs = params.initArgs;
                WorkerScheduler workerScheduler = engine.scheduler;
                MeasurementEngine.checkInitialized(workerScheduler);
                workerScheduler.checkOnWorkerThread();
                k4_2.a();
                // The trigger receiver is registered only when its flag is on and utils reports
                // trigger availability 1. API 33 and later, and API 26 and later, go through
                // helpers that take a flags argument; older versions use the four-argument
                // registerReceiver.
                if (config.isEnabled(null, MeasurementFlags.registerTriggerReceiver)) {
                    MeasurementEngine.checkComponentInitialized(utils);
                    utils.checkOnWorkerThread();
                    if (utils.getTriggerAvailability() == 1L) {
                        utils.checkOnWorkerThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        MeasurementEngine receiverEngine = (MeasurementEngine) utils.engine;
                        TriggerReceiver triggerReceiver = new TriggerReceiver(receiverEngine);
                        Context receiverContext = receiverEngine.context;
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 33) {
                            ReceiverRegistrar33.register(receiverContext, triggerReceiver, filter, null, null, 2);
                        } else if (sdkInt >= 26) {
                            ReceiverRegistrar26.register(receiverContext, triggerReceiver, filter, null, null, 2);
                        } else {
                            receiverContext.registerReceiver(triggerReceiver, filter, null, null);
                        }
                        utils.getLogger().debugLog.write("Registered app receiver");
                    }
                }
                MeasurementEngine.checkComponentInitialized(prefs);
                // Chooses the default storage consent. Manifest values win at source -10 when the
                // prefs accept that source. Next, when google_app_id is set and the stored source
                // is 0, 10, 30 or 40, an empty -10 consent is applied directly. Otherwise, when
                // google_app_id is empty, the init-args bundle is tried at source 30 if it carries
                // any signal.
                ConsentSettings storedConsent = prefs.getConsent();
                W2_2.a();
                Flag manifestConsentFlag = MeasurementFlags.manifestConsentStates;
                boolean useConsentStates = config.isEnabled(null, manifestConsentFlag);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentState uninitialized = ConsentState.UNINITIALIZED;
                long startTime = engine.startTime;
                EventHub eventHub = engine.eventHub;
                int storedSource = storedConsent.source;
                ConsentSettings defaultConsent;
                // The flag selects between reading tri-state ConsentState values and nullable
                // Booleans from the metadata. The fallback steps after that are the same in both
                // arms.
                if (useConsentStates) {
                    ConsentState adStorage = config.getConsentState("google_analytics_default_allow_ad_storage", false);
                    ConsentState analyticsState = config.getConsentState("google_analytics_default_allow_analytics_storage", false);
                    if ((adStorage != uninitialized || analyticsState != uninitialized) && prefs.canSetConsent(-10)) {
                        EnumMap consentMap = new EnumMap<>(ConsentType.class);
                        consentMap.put(ConsentType.AD_STORAGE, adStorage);
                        consentMap.put(analyticsStorage, analyticsState);
                        defaultConsent = new ConsentSettings(consentMap, -10);
                    } else if (!TextUtils.isEmpty(engine.getIdentity().getGoogleAppId())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        MeasurementEngine.checkServiceInitialized(eventHub);
                        eventHub.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                        defaultConsent = null;
                    } else {
                        Bundle initBundle;
                        // The assignment inside the condition gives defaultConsent the parsed
                        // bundle only when every earlier test passes. Any failing test, or a
                        // bundle with no signal, leaves it null.
                        if (!TextUtils.isEmpty(engine.getIdentity().getGoogleAppId()) || initArgs == null || (initBundle = initArgs.A) == null || !prefs.canSetConsent(30)
                                || !(defaultConsent = ConsentSettings.fromBundle(30, initBundle)).hasAnySignal()) {
                            defaultConsent = null;
                        }
                    }
                } else {
                    Boolean adStorageAllowed = config.getBooleanMeta("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorageAllowed = config.getBooleanMeta("google_analytics_default_allow_analytics_storage");
                    if ((adStorageAllowed != null || analyticsStorageAllowed != null) && prefs.canSetConsent(-10)) {
                        defaultConsent = new ConsentSettings(adStorageAllowed, analyticsStorageAllowed, -10);
                    } else if (!TextUtils.isEmpty(engine.getIdentity().getGoogleAppId())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        MeasurementEngine.checkServiceInitialized(eventHub);
                        eventHub.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                        defaultConsent = null;
                    } else {
                        Bundle initBundle;
                        if (!TextUtils.isEmpty(engine.getIdentity().getGoogleAppId()) || initArgs == null || (initBundle = initArgs.A) == null || !prefs.canSetConsent(30)
                                || !(defaultConsent = ConsentSettings.fromBundle(30, initBundle)).hasAnySignal()) {
                            defaultConsent = null;
                        }
                    }
                }
                // A chosen default is applied and may be persisted, depending on the
                // consent-persist flag. Without one, the stored consent becomes the hub's initial
                // consent.
                if (defaultConsent != null) {
                    MeasurementEngine.checkServiceInitialized(eventHub);
                    eventHub.applyConsent(defaultConsent, startTime, config.isEnabled(null, MeasurementFlags.consentPersistFlag));
                } else {
                    defaultConsent = storedConsent;
                }
                MeasurementEngine.checkServiceInitialized(eventHub);
                eventHub.setInitialConsent(defaultConsent);
                prefs.checkOnWorkerThread();
                // The source of the stored DMA consent is used to decide whether each default
                // below has precedence.
                int dmaSource = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
                W2_2.a();
                // Each successful manifest apply breaks out of the labeled block, so at most one
                // DMA default source is applied per start-up.
                dmaDefaults: {
                    if (config.isEnabled(null, manifestConsentFlag)) {
                        // The ad-personalization default from the manifest is only logged here and
                        // is not applied.
                        ConsentState personalization = config.getConsentState("google_analytics_default_allow_ad_personalization_signals", true);
                        if (personalization != uninitialized) {
                            MeasurementEngine.checkInitialized(logger);
                            logger.verboseLog.writeArg("Default ad personalization consent from Manifest", personalization);
                        }
                        ConsentState adUserData = config.getConsentState("google_analytics_default_allow_ad_user_data", true);
                        if (adUserData != uninitialized && ConsentSettings.hasPrecedence(-10, dmaSource)) {
                            MeasurementEngine.checkServiceInitialized(eventHub);
                            EnumMap dmaMap = new EnumMap<>(ConsentType.class);
                            dmaMap.put(ConsentType.AD_USER_DATA, adUserData);
                            eventHub.applyDmaConsent(new DmaConsent(dmaMap, -10, null, null), config.isEnabled(null, MeasurementFlags.consentPersistFlag));
                            break dmaDefaults;
                        }
                    } else {
                        Boolean adUserDataAllowed = config.getBooleanMeta("google_analytics_default_allow_ad_user_data");
                        if (adUserDataAllowed != null && ConsentSettings.hasPrecedence(-10, dmaSource)) {
                            MeasurementEngine.checkServiceInitialized(eventHub);
                            eventHub.applyDmaConsent(new DmaConsent(-10, adUserDataAllowed, null, null), config.isEnabled(null, MeasurementFlags.consentPersistFlag));
                            break dmaDefaults;
                        }
                    }
                    // With google_app_id set and a stored DMA source of 0 or 30, an empty DMA
                    // consent at source -10 is applied instead of the init-args values.
                    if (!TextUtils.isEmpty(engine.getIdentity().getGoogleAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        MeasurementEngine.checkServiceInitialized(eventHub);
                        eventHub.applyDmaConsent(new DmaConsent(-10, null, null, null), config.isEnabled(null, MeasurementFlags.consentPersistFlag));
                    } else {
                        dmaFromInitArgs: {
                            if (TextUtils.isEmpty(engine.getIdentity().getGoogleAppId()) && initArgs != null) {
                                Bundle initBundle = initArgs.A;
                                if (initBundle != null && ConsentSettings.hasPrecedence(30, dmaSource)) {
                                    DmaConsent initDma = DmaConsent.fromBundle(30, initBundle);
                                    Iterator stateIterator = initDma.states.values().iterator();
                                    // Only apply when at least one state is set.
                                    do {
                                        if (!stateIterator.hasNext()) {
                                            break dmaFromInitArgs;
                                        }
                                    } while ((ConsentState) stateIterator.next() == uninitialized);
                                    MeasurementEngine.checkServiceInitialized(eventHub);
                                    eventHub.applyDmaConsent(initDma, config.isEnabled(null, MeasurementFlags.consentPersistFlag));
                                }
                            }
                        }
                        // The allow_personalized_ads user property is set from the init args only
                        // when the ad-personalization preference holds nothing yet. An earlier
                        // stored choice is never overwritten from here.
                        if (TextUtils.isEmpty(engine.getIdentity().getGoogleAppId()) && initArgs != null) {
                            Bundle initBundle = initArgs.A;
                            if (initBundle != null && prefs.adPersonalizationPref.get() == null) {
                                Boolean personalizedAds = DmaConsent.adPersonalization(initBundle);
                                if (personalizedAds != null) {
                                    MeasurementEngine.checkServiceInitialized(eventHub);
                                    String asStr = personalizedAds.toString();
                                    eventHub.setUserProperty(initArgs.y, "allow_personalized_ads", asStr, false);
                                }
                            }
                        }
                    }
                }

                // TCF handling is on unless the metadata explicitly sets false. The listener and
                // updater are created only once per hub, then the listener is registered and TCF
                // data is refreshed.
                Boolean tcfEnabled = config.getBooleanMeta("google_analytics_tcf_data_enabled");
                boolean isDataEnabled = tcfEnabled == null ? true : tcfEnabled.booleanValue();
                if (isDataEnabled) {
                    MeasurementEngine.checkInitialized(logger);
                    logger.debugLog.write("TCF client enabled.");
                    MeasurementEngine.checkServiceInitialized(eventHub);
                    eventHub.checkOnWorkerThread();
                    eventHub.getLogger().debugLog.write("Register tcfPrefChangeListener.");
                    if (eventHub.tcfListener == null) {
                        MeasurementEngine hubEngine = (MeasurementEngine) eventHub.engine;
                        eventHub.tcfUpdater = new TcfUpdater(eventHub, hubEngine, 1);
                        TcfPrefListener prefListener = new TcfPrefListener();
                        prefListener.hub = eventHub;
                        eventHub.tcfListener = prefListener;
                    }
                    eventHub.getPrefs().getTcfPreferences().registerOnSharedPreferenceChangeListener(eventHub.tcfListener);
                    MeasurementEngine.checkServiceInitialized(eventHub);
                    eventHub.updateTcfData();
                }
                LongPreference firstOpenTime = prefs.firstOpenTime;
                // A value of 0 means first-open was never recorded. This start's time is then
                // persisted and is not overwritten on later starts.
                if (firstOpenTime.get() == 0L) {
                    MeasurementEngine.checkInitialized(logger);
                    Long firstOpen = startTime;
                    logger.verboseLog.writeArg("Persisting first open", firstOpen);
                    firstOpenTime.set(startTime);
                }
                MeasurementEngine.checkServiceInitialized(eventHub);
                InstallReferrerHelper referrerHelper = eventHub.installReferrer;
                // A pending stored referrer is cleared when referrer support is available and a
                // referrer is pending.
                if (referrerHelper.isSupported() && referrerHelper.isPending()) {
                    MeasurementPrefs referrerPrefs = referrerHelper.engine.prefs;
                    MeasurementEngine.checkComponentInitialized(referrerPrefs);
                    referrerPrefs.pendingReferrer.set(null);
                }
                if (engine.isReady()) {
                    boolean noGoogleAppId = TextUtils.isEmpty(engine.getIdentity().getGoogleAppId());
                    ValueHolder appInstanceId = prefs.appInstanceId;
                    // Skipped when neither google_app_id nor an admob id exists. Otherwise the
                    // stored ids are compared with the current ones and then overwritten with
                    // them.
                    checkAppIds: {
                        if (noGoogleAppId) {
                            AppIdentity currentIdentity = engine.getIdentity();
                            currentIdentity.ensureInitialized();
                            if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                                break checkAppIds;
                            }
                        }
                        engine.ensureIdentityReady();
                        String googleAppId = engine.getIdentity().getGoogleAppId();
                        prefs.checkOnWorkerThread();
                        String storedGoogleAppId = prefs.getPreferences().getString("gmp_app_id", null);
                        AppIdentity currentIdentity = engine.getIdentity();
                        currentIdentity.ensureInitialized();
                        String admobAppId = currentIdentity.admobAppId;
                        prefs.checkOnWorkerThread();
                        // On an app-id change, every measurement preference is cleared except
                        // measurement_enabled, which is read first and written back. Local data
                        // and service data are reset, the service is reconnected, first-open is
                        // set to this start, and the app instance id is dropped.
                        if (MeasurementUtils.appIdChanged(googleAppId, storedGoogleAppId, admobAppId, prefs.getPreferences().getString("admob_app_id", null))) {
                            MeasurementEngine.checkInitialized(logger);
                            logger.infoLog.write("Rechecking which service to use due to a GMP App Id change");
                            prefs.checkOnWorkerThread();
                            prefs.checkOnWorkerThread();
                            Boolean measurementEnabled;
                            if (prefs.getPreferences().contains("measurement_enabled")) {
                                measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                            } else {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor clearEditor = prefs.getPreferences().edit();
                            clearEditor.clear();
                            clearEditor.apply();
                            if (measurementEnabled != null) {
                                prefs.checkOnWorkerThread();
                                SharedPreferences.Editor enabledEditor = prefs.getPreferences().edit();
                                enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                                enabledEditor.apply();
                            }
                            engine.getLocalDatabase().resetData();
                            engine.serviceClient.resetAnalyticsData();
                            engine.serviceClient.reconnect();
                            firstOpenTime.set(startTime);
                            appInstanceId.set(null);
                        }
                        String newGoogleAppId = engine.getIdentity().getGoogleAppId();
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor gmpEditor = prefs.getPreferences().edit();
                        gmpEditor.putString("gmp_app_id", newGoogleAppId);
                        gmpEditor.apply();
                        AppIdentity latestIdentity = engine.getIdentity();
                        latestIdentity.ensureInitialized();
                        String newAdmobAppId = latestIdentity.admobAppId;
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor admobEditor = prefs.getPreferences().edit();
                        admobEditor.putString("admob_app_id", newAdmobAppId);
                        admobEditor.apply();
                    }
                    // Without analytics storage consent, the stored app instance id is cleared
                    // before the hub receives it, so the hub gets null.
                    if (!prefs.getConsent().isGranted(analyticsStorage)) {
                        appInstanceId.set(null);
                    }
                    MeasurementEngine.checkServiceInitialized(eventHub);
                    eventHub.setAppInstanceId(appInstanceId.get());
                    MeasurementEngine.checkComponentInitialized(utils);
                    boolean hasRemoteConfig = false;
                    // Whether remote config is present is detected by loading its class. When it
                    // is absent, any stored rollout state is logged and cleared.
                    try {
                        ((MeasurementEngine) utils.engine).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        hasRemoteConfig = true;
                    } catch (ClassNotFoundException e) {
                    }
                    if (!hasRemoteConfig) {
                        ValueHolder rolloutState = prefs.rolloutState;
                        if (!TextUtils.isEmpty(rolloutState.get())) {
                            MeasurementEngine.checkInitialized(logger);
                            logger.serviceWarningLog.write("Remote config removed with active feature rollouts");
                            rolloutState.set(null);
                        }
                    }

                    boolean hasAnyAppId = true;
                    if (TextUtils.isEmpty(engine.getIdentity().getGoogleAppId())) {
                        AppIdentity currentIdentity = engine.getIdentity();
                        currentIdentity.ensureInitialized();
                        if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                            hasAnyAppId = false;
                        }
                    }

                    if (hasAnyAppId) {
                        boolean measurementEnabled = engine.isMeasurementEnabled();
                        SharedPreferences rawPrefs = prefs.preferences;
                        // The deferred-collection flag is written only if it was never stored and
                        // the metadata does not deactivate collection. The value stored is the
                        // inverse of whether measurement is enabled.
                        if (rawPrefs == null ? true : !rawPrefs.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.getBooleanMeta("firebase_analytics_collection_deactivated");
                            if (!(deactivated != null && deactivated.booleanValue())) {
                                prefs.setDeferredCollection(!measurementEnabled);
                            }
                        }

                        if (measurementEnabled) {
                            MeasurementEngine.checkServiceInitialized(eventHub);
                            eventHub.enableCollection();
                        }

                        SessionTracker sessionTracker = engine.sessionTracker;
                        MeasurementEngine.checkServiceInitialized(sessionTracker);
                        sessionTracker.activityTimer.reset();
                        // With an app id present, the session timer is reset, an app instance id
                        // is requested, and a service task carrying the stored bundle and freshly
                        // built app info is queued.
                        engine.getServiceClient().requestAppInstanceId(new AtomicReference<>());
                        ServiceClient client = engine.getServiceClient();
                        Bundle storedBundle = prefs.storedBundle.getBundle();
                        client.checkOnWorkerThread();
                        client.ensureInitialized();
                        AppInfo appInfo = client.buildAppInfo(false);
                        client.enqueue(new ServiceTask(client, appInfo, storedBundle, 0));
                    }
                } else if (engine.isMeasurementEnabled()) {
                    MeasurementEngine.checkComponentInitialized(utils);
                    if (!utils.hasPermission("android.permission.INTERNET")) {
                        MeasurementEngine.checkInitialized(logger);
                        logger.errorLog.write("App is missing INTERNET permission");
                    }
                    if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        MeasurementEngine.checkInitialized(logger);
                        logger.errorLog.write("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context engineContext = engine.context;
                    // The receiver and service registration checks are skipped for instant apps
                    // and on the service side.
                    if (!PackageCheck.of(engineContext).isInstantApp() && !config.isServiceSide()) {
                        if (!MeasurementUtils.isReceiverEnabled(engineContext)) {
                            MeasurementEngine.checkInitialized(logger);
                            logger.errorLog.write("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!MeasurementUtils.isServiceEnabled(engineContext)) {
                            MeasurementEngine.checkInitialized(logger);
                            logger.errorLog.write("AppMeasurementService not registered/enabled");
                        }
                    }
                    MeasurementEngine.checkInitialized(logger);
                    logger.errorLog.write("Uploading is not possible. App measurement disabled");
                }
                k4_2.a();
                // The trigger runnable runs on a new thread rather than the worker, and it is
                // started only under the same flag and availability test used for receiver
                // registration above.
                if (config.isEnabled(null, MeasurementFlags.registerTriggerReceiver)) {
                    MeasurementEngine.checkComponentInitialized(utils);
                    utils.checkOnWorkerThread();
                    if (utils.getTriggerAvailability() == 1L) {
                        MeasurementEngine.checkServiceInitialized(eventHub);
                        TriggerRunnable triggerRunnable = new TriggerRunnable(0);
                        triggerRunnable.hub = eventHub;
                        new Thread(triggerRunnable).start();
                    }
                }
                prefs.initDone.set(true);
            }
            // Applies a conditional property for its app id. A null value removes the property and
            // any other value sets it. Nothing happens when the service has no AppInfo for that
            // id, and a null app id fails the precondition.
            case 21 -> {
                MeasurementServiceBinder binder = (MeasurementServiceBinder) this.target;
                binder.service.ensureStarted();
                ConditionalProperty property = (ConditionalProperty) this.payload;
                Object value = property.value.getValue();
                MeasurementService service = binder.service;
                if (value == null) {
                    service.getClass();
                    String appId = property.appId;
                    Preconditions.checkNotNull(appId);
                    AppInfo appInfo = service.getAppInfo(appId);
                    if (appInfo != null) service.removeConditionalProperty(property, appInfo);
                } else {
                    service.getClass();
                    String appId = property.appId;
                    Preconditions.checkNotNull(appId);
                    AppInfo appInfo = service.getAppInfo(appId);
                    if (appInfo != null) service.setConditionalProperty(property, appInfo);
                }
            }
            // Queues new trigger URIs, but only on API 30 and later; on older versions nothing
            // happens. A trigger is skipped when its source already has a stored timestamp at
            // least as new; for example, a stored 500 skips a trigger at 500 but queues one at
            // 501. The queue is processed even if nothing was added.
            case 22 -> {
                EventHub hub = (EventHub) this.payload;
                hub.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = hub.getPrefs().getTriggerTimestamps();
                    for (TriggerUri trigger : (List<TriggerUri>) this.target) {
                        if (timestamps.contains(trigger.source) && (Long) timestamps.get(trigger.source) >= trigger.timestamp) {
                            continue;
                        }
                        hub.getPendingTriggers().add(trigger);
                    }
                    hub.processTriggerQueue();
                }
            }
            // Stores the new instance token. The identity is reset only when a previous token
            // existed and differs. A first token arriving over null, or the same token again, does
            // not reset it.
            case 23 -> {
                MeasurementEngine engine = (MeasurementEngine) ((EventHub) this.payload).engine;
                AppIdentity identity = engine.getIdentity();
                String previousToken = identity.instanceToken;
                String newToken = (String) this.target;
                boolean changed = previousToken != null && !previousToken.equals(newToken);
                identity.instanceToken = newToken;
                if (changed) engine.getIdentity().resetInstance();
            }
            // Installs the event interceptor on the hub. Setting the same one again is allowed.
            // Replacing a different, non-null interceptor fails the state check with
            // "EventInterceptor already set.".
            case 24 -> {
                EventHub hub = ((AppMeasurementDynamiteService) this.target).u.eventHub;
                MeasurementEngine.checkServiceInitialized(hub);
                EventInterceptor interceptor = (EventInterceptor) this.payload;
                hub.checkOnWorkerThread();
                hub.ensureInitialized();
                EventInterceptor current = hub.eventInterceptor;
                if (interceptor != current) {
                    Preconditions.checkState("EventInterceptor already set.", current == null);
                }
                hub.eventInterceptor = interceptor;
            }
            // Returns the current session id to the callback. It does so only when analytics
            // storage consent is granted, the session has not expired at the current time and the
            // stored id is nonzero. Otherwise null is sent.
            case 25 -> {
                EventHub hub = (EventHub) this.target;
                EngineComponent component = hub.getComponent();
                Long sessionId;
                if (!component.getPrefs().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    component.getLogger().warningLog.write("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementPrefs prefs = component.getPrefs();
                    ((MeasurementEngine) component.engine).clock.getClass();
                    if (!prefs.isSessionExpired(System.currentTimeMillis()) && component.getPrefs().sessionIdPref.get() != 0L) {
                        sessionId = component.getPrefs().sessionIdPref.get();
                    } else {
                        sessionId = null;
                    }
                }

                MeasurementEngine engine = (MeasurementEngine) hub.engine;
                com.google.android.gms.internal.measurement.U_2 callback = (com.google.android.gms.internal.measurement.U_2) this.payload;
                if (sessionId != null) {
                    MeasurementUtils utils = engine.utils;
                    MeasurementEngine.checkComponentInitialized(utils);
                    utils.returnLong(callback, sessionId);
                } else {
                    try {
                        // A RemoteException from delivering the null result is logged and
                        // swallowed.
                        callback.Y(null);
                    } catch (RemoteException e) {
                        MeasurementLogger logger = engine.logger;
                        MeasurementEngine.checkInitialized(logger);
                        logger.errorLog.writeArg("getSessionId failed with exception", e);
                    }
                }
            }
            // Enables or disables measurement with the given Boolean; the second argument is
            // passed as true every time.
            case 26 -> {
                EventHub hub = (EventHub) this.target;
                hub.setMeasurementEnabled((Boolean) this.payload, true);
            }
            // Accepts a DMA consent and stores it only when its source has precedence over the
            // stored one. A lower-precedence consent is logged with its source and ignored.
            case 27 -> {
                EngineComponent component = (EventHub) this.target;
                MeasurementPrefs prefs = component.getPrefs();
                prefs.checkOnWorkerThread();
                prefs.checkOnWorkerThread();
                DmaConsent storedConsent = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null));
                DmaConsent incomingConsent = (DmaConsent) this.payload;
                int storedSource = storedConsent.source;
                int incomingSource = incomingConsent.source;
                if (ConsentSettings.hasPrecedence(incomingSource, storedSource)) {
                    SharedPreferences.Editor editor = prefs.getPreferences().edit();
                    editor.putString("dma_consent_settings", incomingConsent.serialized);
                    editor.apply();
                    component.getLogger().verboseLog.writeArg("Setting DMA consent(FE)", incomingConsent);
                    MeasurementEngine engine = (MeasurementEngine) component.engine;
                    ServiceClient client = StringUtils.getServiceClient(engine);
                    // When the service is unavailable, or its version is at least 241200, a queued
                    // service action carries the change. Otherwise updateConsent(false) is called
                    // directly.
                    if (!client.isServiceAvailable() || client.getUtils().getServiceVersion() >= 241200) {
                        ServiceClient targetClient = StringUtils.getServiceClient(engine);
                        ServiceAction action = new ServiceAction(1);
                        action.client = targetClient;
                        targetClient.enqueue(action);
                    } else {
                        engine.getServiceClient().updateConsent(false);
                    }
                } else {
                    MeasurementLogger logger = component.getLogger();
                    Integer proposedSource = incomingSource;
                    logger.infoLog.writeArg("Lower precedence consent source ignored, proposed source", proposedSource);
                }
            }
            // Sends the current screen to the measurement service. Without a connected service it
            // only logs. A null screen is sent as id 0 with null name and class.
            case 28 -> {
                ServiceClient client = (ServiceClient) this.target;
                MeasurementServiceApi service = client.service;
                if (service == null) {
                    client.getLogger().errorLog.write("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screen = (ScreenInfo) this.payload;
                    if (screen == null) {
                        service.setCurrentScreen(0L, null, null, ((MeasurementEngine) client.engine).context.getPackageName());
                    } else {
                        service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, ((MeasurementEngine) client.engine).context.getPackageName());
                    }
                    // Reached only when the remote call did not throw. A RemoteException skips
                    // this completion step and is logged instead.
                    client.onServiceCallComplete();
                } catch (RemoteException e) {
                    client.getLogger().errorLog.writeArg("Failed to send current screen to the service", e);
                }
            }
            // Handles loss of the measurement service connection. The service reference is cleared
            // and a reconnect started only if one was set, so repeated disconnect notices
            // reconnect only once.
            default -> {
                ServiceClient client = ((MeasurementServiceConnection) this.target).client;
                client.checkOnWorkerThread();
                if (client.service != null) {
                    client.service = null;
                    client.getLogger().verboseLog.writeArg("Disconnected from device MeasurementService", (ComponentName) this.payload);
                    client.checkOnWorkerThread();
                    client.reconnect();
                }
            }
        }
    }

    /**
     * Only kind 16 gets a custom string. It adds the trigger callback held in target as a node at
     * the tail of the helper's chain. Every other kind uses Object's default string.
     */
    @Override
    public String toString() {
        return switch (this.taskKind) {
            case 16 -> {
                ValueHolder helper = ObjectStrings.toStringHelper(this);
                // The new node is linked after the current tail and then becomes the tail, so the
                // helper prints the values in the order they were appended.
                HolderNode node = new HolderNode(13, false);
                ((HolderNode) helper.tail).next = node;
                helper.tail = node;
                node.value = (TriggerCallback) this.target;
                yield helper.toString();
            }
            default -> super.toString();
        };
    }
}
