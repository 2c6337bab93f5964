/*
 * A coroutine body that starts the Google Mobile Ads SDK with the application and a new
 * MobileAdsInitListener. create copies the application into a new instance for each launch. invoke
 * runs the body once with Unit, so the SDK call runs on whichever dispatcher the coroutine is
 * launched on.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.MyApplication;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MyApplication application;

    public MobileAdsInitializer(MyApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MobileAdsInitializer(this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MobileAdsInitializer initializer = (MobileAdsInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows if the coroutine was resumed with a failure, before the SDK is called.
        ResultKt.throwOnFailure(obj);
        MobileAds.a(this.application, new MobileAdsInitListener());
        return Unit.INSTANCE;
    }
}
