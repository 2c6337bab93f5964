package L7;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for the Mobile Ads SDK's app-open loader (format 3): the load ends with no fill. */
public final class o_2 {
    private final AdLoadCallback<?> callback;

    public o_2(Context context, String adUnitId, Object requestData, int format, AdLoadCallback<?> callback) {
        this.callback = callback;
    }

    /**
     * Every argument but the callback is ignored, and no request is made.
     */
    public void d() {
        callback.reportNoFill();
    }
}
