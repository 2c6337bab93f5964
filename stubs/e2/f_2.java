package e2;

import android.content.Context;

/** Stand-in: the compiled name of the banner {@link ads.AdView}. */
public class f_2 extends ads.AdView {
    public f_2(Context context) {
        super(context);
    }
}
