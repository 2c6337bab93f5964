/*
 * Keeps one outcome in value, which stays null while pending and while following another future,
 * so set and setException can still win after setFuture, whereas Guava's AbstractFuture rejects
 * both once setFuture is called.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import pending.PendingResult;
import pendingbase.PendingResultBase;

/**
 * Stand-in for WorkManager's settable future (and the shaded listenable future of measurement): it completes with
 * a value, fails with a throwable or is cancelled, once; it may follow another future's outcome.
 */
public class ResultFuture extends PendingResultBase implements ListenableFuture<Object>, PendingResult {
    private static final Object NULL = new Object();
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();
    private ListenableFuture<?> followed;

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable failure) {
        return complete(new Failure(failure));
    }

    /** Completes with the other future's outcome once it is done; cancelling this one cancels it too. */
    public void setFuture(ListenableFuture<?> other) {
        synchronized (this) {
            if (value != null) {
                other.cancel(false);
                return;
            }
            followed = other;
        }
        other.addListener(() -> {
            if (other.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                set(other.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (Throwable e) {
                setException(e);
            }
        }, Runnable::run);
    }

    private boolean complete(Object outcome) {
        List<Runnable> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = outcome;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            // A throwing listener or executor ends this loop and reaches the caller of set,
            // whereas Guava's AbstractFuture logs a RuntimeException from execute and runs the
            // remaining listeners.
            listener.run();
        }
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        ListenableFuture<?> other;
        synchronized (this) {
            other = followed;
        }
        boolean cancelled = complete(new CancellationMarker(new CancellationException("Task was cancelled.")));
        if (cancelled && other != null) {
            other.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancellationMarker;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        // A done future returns its outcome even to an interrupted thread, whereas Guava's
        // AbstractFuture.get throws InterruptedException before looking at the value.
        while (value == null) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        Object current = value;
        if (current instanceof CancellationMarker) {
            throw (CancellationException) new CancellationException("Task was cancelled.").initCause(((CancellationMarker) current).cause);
        }
        if (current instanceof Failure) {
            throw new ExecutionException(((Failure) current).cause);
        }
        return current == NULL ? null : current;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }
}
