package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.MyApplication;

import com.google.android.gms.ads.MobileAds;

import X6.a_2;
import X6.v_2;
import b7.d_2;
import d7.i_2;
import j7.p_2;
import t7.y_2;

/**
 * Coroutine that starts the Mobile Ads SDK once for the whole application.
 */
public final class MobileAdsInitializer extends i_2 implements p_2 {

    public final MyApplication application;

    public MobileAdsInitializer(MyApplication application, d_2 continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // New instance per start; only the application reference is carried over.
        return new MobileAdsInitializer(this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MobileAdsInitializer initializer = (MobileAdsInitializer) create((y_2) obj, (d_2) obj2);
        v_2 unit = v_2.a;
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.d(obj);
        // The listener receives the SDK's completion callback; nothing here waits for it.
        MobileAds.a(this.application, new MobileAdsInitListener());
        return v_2.a;
    }
}
