package e2;

import android.content.Context;

/** Stand-in: the compiled name of the banner's base; all its members are those of {@link ads.AdLifecycleHandler}. */
public class h_2 extends ads.AdLifecycleHandler {
    public h_2(Context context) {
        super(context);
    }
}
