package ads;

import android.content.Context;

import adclient.NativeAdAdapter;

/**
 * Stand-in for the Mobile Ads SDK's AdLoader: its context ({@code a}, also written {@code context}) and its built
 * loader ({@code b}, also written {@code loader}).
 */
public class AdLoader {
    public final Context a;
    public final Context context;
    public final NativeAdAdapter b;
    public final NativeAdAdapter loader;

    public AdLoader(Context context, NativeAdAdapter loader) {
        this.a = context;
        this.context = context;
        this.b = loader;
        this.loader = loader;
    }
}
