package H2;

import android.os.Looper;

/** Stand-in for Play services' Preconditions under its compiled name. */
public final class A_2 {
    private A_2() {
    }

    /** checkNotNull(value, message), written (message, value). */
    public static void j(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** checkMainThread(message). */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
