package d4;

import android.content.Context;

/** Stand-in for FirebaseApp under its compiled name: {@code f(Context)} is initializeApp. */
public final class g_2 {
    private static g_2 instance;

    private g_2() {
    }

    public static synchronized g_2 f(Context context) {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }
}
