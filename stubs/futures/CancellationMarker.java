package futures;

import java.util.concurrent.CancellationException;

/** Stand-in for WorkManager's future cancellation state: the value a cancelled future holds. */
public final class CancellationMarker {
    final CancellationException cause;

    CancellationMarker(CancellationException cause) {
        this.cause = cause;
    }
}
