package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.a9;

/**
 * Stand-in for the Mobile Ads SDK's internal native-ad loader builder: it takes the listener and builds the loader
 * ({@code build}, also written {@code buildLoader}). The calls declare RemoteException as the SDK's do.
 */
public class NativeAdLoader {
    public a9 listener;

    public void setNativeAdListener(a9 listener) throws RemoteException {
        this.listener = listener;
    }

    public NativeAdAdapter build() throws RemoteException {
        return new NativeAdAdapter(new NativeAdFallback());
    }

    public NativeAdAdapter buildLoader() throws RemoteException {
        return build();
    }
}
