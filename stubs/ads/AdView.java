package ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's banner AdView; its members are those of its base {@link AdLifecycleHandler}.
 * It extends the base's compiled name {@code e2.h_2} because the banner setups hold it as one.
 */
public class AdView extends e2.h_2 {
    public AdView(Context context) {
        super(context);
    }
}
