package ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** Stand-in for a loading animation's state: its label, dot count and main-thread handler. */
public class LoadingDots {
    public int dotCount;
    public final TextView label;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LoadingDots(TextView label) {
        this.label = label;
    }
}
