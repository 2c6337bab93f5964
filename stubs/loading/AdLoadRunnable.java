package loading;

import android.os.RemoteException;

import adclient.AdRequestFactory;
import adclient.RequestConfig;
import ads.AdLoader;
import adutil.AdLogger;

/** Stand-in for the Mobile Ads SDK's background native-ad load (the int is a selector, always 2). */
public class AdLoadRunnable implements Runnable {
    private final AdLoader loader;
    private final RequestConfig request;

    public AdLoadRunnable(AdLoader loader, int kind, RequestConfig request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.b.loadAd(AdRequestFactory.create(loader.a, request));
        } catch (RemoteException e) {
            AdLogger.error("Failed to load ad.", e);
        }
    }
}
