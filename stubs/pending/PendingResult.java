package pending;

import java.util.concurrent.Future;

/** Stand-in for the listenable future shaded into measurement. */
public interface PendingResult extends Future<Object> {
}
