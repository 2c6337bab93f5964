package threads;

import android.os.Looper;

/** Stand-in for Play services' main-thread check. */
public final class ThreadCheck {
    private ThreadCheck() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
