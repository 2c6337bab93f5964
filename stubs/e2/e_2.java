package e2;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's AdSize under its compiled name: a banner width in dp. */
public class e_2 {
    public final int width;

    public e_2(int width) {
        this.width = width;
    }

    /** The anchored adaptive banner size for the current orientation and a width in dp. */
    public static e_2 a(Context context, int width) {
        return new e_2(width);
    }
}
