package ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import e2.e_2;

/**
 * Stand-in for the Mobile Ads SDK's BaseAdView, the banner's base: a view that a container adds and that shows
 * nothing. It keeps its unit id and size; a load ends with no fill. The letter forms are the files' own:
 * {@code b} loadAd, {@code a} destroy, {@code c} pause, {@code d} resume.
 */
public class AdLifecycleHandler extends FrameLayout {
    public String adUnitId;
    public e_2 adSize;

    public AdLifecycleHandler(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    /**
     * Only logs here; the SDK requests an ad and reports the result to its listener.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "Banner " + adUnitId + ": no fill (Mobile Ads stand-in)");
    }

    public void b(AdRequest request) {
        loadAd(request);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    public void a() {
        destroy();
    }

    public void c() {
        pause();
    }

    public void d() {
        resume();
    }
}
