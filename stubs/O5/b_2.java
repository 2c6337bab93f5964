package O5;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;

import e2.d_2;

/** Stand-in for the Mobile Ads SDK's background app-open load: it ends with no fill. */
public final class b_2 implements Runnable {
    private final AdLoadCallback<?> callback;

    public b_2(Context context, String adUnitId, d_2 request, AdLoadCallback<?> callback, int kind, boolean flag) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.reportNoFill();
    }
}
