package adclient;

import android.os.RemoteException;
import android.util.Log;

/**
 * Stand-in for the Mobile Ads SDK's internal built ad loader: a load ends with no fill, so the native-ad listener
 * is never called. {@code e2} is loadAd's letter form.
 */
public class NativeAdAdapter {
    public NativeAdAdapter(NativeAdFallback listener) {
    }

    public void loadAd(Object request) throws RemoteException {
        Log.i("Ads", "Native ad: no fill (Mobile Ads stand-in)");
    }

    public void e2(Object request) throws RemoteException {
        loadAd(request);
    }
}
