package gmsutil;

import java.util.concurrent.ExecutionException;

import pending.PendingResult;

/** Stand-in for the shaded Futures.getDone: the value of a future that is done, waiting through interrupts. */
public final class FutureUtil {
    private FutureUtil() {
    }

    public static Object getDone(PendingResult future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
