package d4;

import android.content.Context;

/** Stand-in for FirebaseApp under its compiled name: {@code f(Context)} is initializeApp. */
public final class g_2 {
    private static g_2 instance;
    private final Context context;

    private g_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized g_2 f(Context context) {
        if (instance == null) {
            instance = new g_2(context);
        }
        return instance;
    }

    public static synchronized g_2 getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
