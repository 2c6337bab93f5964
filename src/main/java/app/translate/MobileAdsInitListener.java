package app.translate;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The Mobile Ads SDK's start needs no follow-up. */
public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    /**
     * Does nothing; the adapters' initialization status is not inspected.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
