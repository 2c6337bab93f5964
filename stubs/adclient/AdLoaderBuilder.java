package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.wa;

import l2.AdLoaderInterface;

/**
 * Stand-in for the Mobile Ads SDK's internal step of AdLoader.Builder that obtains the native-ad loader builder
 * ({@code execute}, also written {@code obtain}); the result is made under its deeper name so that it fits both
 * names the files cast it to.
 */
public class AdLoaderBuilder {
    public AdLoaderBuilder(AdSdkInstance sdk, Context context, String adUnitId, wa options) {
    }

    public Object execute(Context context, boolean flag) {
        return new AdLoaderInterface();
    }

    public Object obtain(Context context, boolean flag) {
        return execute(context, flag);
    }
}
