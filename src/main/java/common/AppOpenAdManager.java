/*
 * Holds at most one app-open ad, with its load time and its loading and showing flags, which
 * AppOpenAdCallback resets. loadAd starts a request whose result goes to an AppOpenAdLoadCallback
 * built around this manager.
 */
package common;

import all.language.translator.hub.englishtokonkanitranslator.R;

import android.content.Context;

import com.google.android.gms.internal.ads.M7_2;
import com.google.android.gms.internal.ads.N5_2;
import com.google.android.gms.internal.ads.j7_2;
import com.google.android.gms.internal.ads.m7_2;

import app.translate.AppOpenAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public class AppOpenAdManager {
    public N5_2 appOpenAd;
    public boolean isLoading;
    public boolean isShowingAd;
    public long loadTime;

    public final void loadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Skip while a load is running or a cached ad is younger than four hours
        if (isLoading || (appOpenAd != null && new java.util.Date().getTime() - loadTime < 4 * 3600000)) {
            return;
        }

        isLoading = true;
        U0.j_2 builder = new U0.j_2(27);
        e2.d_2 adRequest = new e2.d_2(builder);

        String adUnitId = context.getResources().getString(R.string.admob_app_open);
        AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this);
        H2.A_2.j("adUnitId cannot be null.", adUnitId);
        H2.A_2.d("#008 Must be called on the main UI thread.");
        m7_2.a(context);
        // When both checks pass, the request is handed to an executor and the method returns;
        // otherwise the direct path below runs.
        if ((Boolean) M7_2.d.t()) {
            j7_2 flag = m7_2.ia;
            if ((Boolean) l2.r_2.d.c.a(flag)) {
                p2.c_2.b.execute(new O5.b_2(context, adUnitId, adRequest, loadCallback, 15, false));
                return;
            }
        }
        new L7.o_2(context, adUnitId, adRequest.a, 3, loadCallback).d();
    }
}
