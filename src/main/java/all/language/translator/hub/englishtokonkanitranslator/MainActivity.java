/*
 * Runs the home screen of a translator app. Each feature card opens its own activity, and each of
 * those navigations advances a static ad counter that decides when an interstitial is preloaded or
 * shown. onCreate gathers ad consent, sets up analytics and in-app messaging, and reads Remote
 * Config keys that control the banners and the AI settings. It then configures two rating prompts,
 * checks for an app update and preloads an interstitial. The pause, resume and destroy callbacks
 * act on the banner holders and on the update helper that onCreate creates, so they depend on
 * onCreate having run to the end.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import androidx.appcompat.app.AlertDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import listeners.NativeAdCallback;
import listeners.OnSuccessHandler;

import com.google.android.ump.ConsentInformation;

import config.AdState;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.android.play.core.review.ReviewManagerFactory;

import rating.RatingDialogBuilder;

import ratingtext.RatingDialogMessage;

import locking.InstanceLock;

import requests.AdRequestSpec;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.translate.AdShownListener;
import common.BackPressedCallback;
import appsupport.BannerRunnable;
import app.translate.ConfigManager;
import app.translate.DialogButtonListener;
import app.translate.DialogClickListener;
import appsupport.GeminiConfig;
import appsupport.InAppUpdateCallback;
import app.translate.MobileAdsInitializer;
import appsupport.MainActivityListener;
import appsupport.RatingReviewMode;
import app.translate.GoogleMobileAdsConsentManager;
import appsupport.UpdateStateListener;

import loading.AdLoadRunnable;

import com.google.android.gms.internal.ads.M7_2;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.wa;
import com.google.firebase.analytics.FirebaseAnalytics;

import helpers.InAppUpdateHelper;
import androidx.appcompat.widget.PopupMenu;

import ads.AdLoader;
import ads.AdRequestHolder;
import ads.AdViewHolder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import adclient.AdLoaderBuilder;
import adclient.AdRequestFactory;
import adclient.AdSdkFlags;
import adclient.AdSdkInstance;
import adclient.AdSdkProvider;
import adclient.NativeAdAdapter;
import adclient.NativeAdFallback;
import adclient.NativeAdLoader;
import adclient.RequestConfig;
import adclient.RequestConfigBuilder;

import adutil.AdExecutors;
import adutil.AdLogger;

import interstitial.InterstitialAd;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import messaging.InAppMessagingManager;

/**
 * The activity is its own View.OnClickListener, so a single onClick handles every card by
 * comparing view ids.
 */
public final class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public InAppMessagingManager inAppMessaging;
    public Toolbar toolbar;
    public GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Shared Remote Config instance. Every ad, banner and AI setting in this class is read from it
     * by string key with getString or getLong.
     */
    public final FirebaseRemoteConfig remoteConfig = ConfigManager.getInstance();
    public FrameLayout bottomAdContainer;
    public FrameLayout topAdContainer;
    public FirebaseAnalytics firebaseAnalytics;
    public InAppUpdateHelper inAppUpdate;
    public CardView textTranslateCard;
    public CardView voiceTranslateCard;
    public CardView imageTranslateCard;
    public CardView cameraTranslateCard;
    public CardView rateUsCard;
    public CardView privacyPolicyCard;
    public CardView textChatTranslateCard;
    public CardView voiceChatTranslateCard;
    public CardView aiTextChatTranslateCard;
    public CardView aiVoiceChatTranslateCard;
    public CardView learnAlphabetCard;
    public CardView learnSentenceCard;
    /**
     * Starts false; initializeMobileAds flips it with getAndSet so only the first call on this
     * instance goes on to launch initialization.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    public final AtomicBoolean interstitialLoadStarted = new AtomicBoolean(false);
    /**
     * Banner holders are created in onCreate only when the matching banner tag is not "come", so
     * they can be null; onPause, onResume and onDestroy check for null before using them.
     */
    public AdViewHolder topAdView;
    public AdViewHolder bottomAdView;
    /**
     * Can be null; countAndShowAds checks it and loads a new ad instead of showing when nothing is
     * ready.
     */
    public InterstitialAd interstitialAd;
    /**
     * Registered in onCreate with this activity as lifecycle owner, so the dispatcher drops it
     * once the activity is destroyed.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 6);

    /**
     * Static helper that takes the activity explicitly. It builds a dialog that can't be
     * cancelled, hides both banner containers, can load a native ad into the dialog's custom view,
     * and then shows the dialog.
     */
    public static final void showExitDialog(MainActivity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Translator_Dialog_Theme);
        AlertDialog.Builder params = builder;
        params.setTitle(activity.getResources().getString(R.string.exit_message_title));
        // Inflated with a null root so it can be handed to the dialog; the same view goes to the
        // native ad callback, which is where the loaded ad ends up.
        View view = (activity.getLayoutInflater()).inflate(R.layout.mydialogfeature, null);
        params.setView(view);
        // With cancelable set to false, back presses and outside touches don't close the dialog;
        // only its two buttons do.
        params.setCancelable(false);
        // Both containers are hidden here and nothing in this method shows them again, so any code
        // that dismisses the dialog has to restore them if banners should come back.
        activity.topAdContainer.setVisibility(View.GONE);
        activity.bottomAdContainer.setVisibility(View.GONE);
        String adsTag = activity.remoteConfig.getString("dialog_native");
        // Load a native ad into the dialog view when enabled remotely.
        if (adsTag.equals("come")) {
            String adUnitId = activity.getResources().getString(R.string.dialog_id);
            AdSdkInstance admob = AdSdkProvider.instance.sdk;
            wa options = new wa();
            // Builds the native loader from the shared SDK instance, the dialog ad unit id and
            // default options; execute returns an object that is cast to NativeAdLoader.
            NativeAdLoader builder1 = (NativeAdLoader) new AdLoaderBuilder(admob, activity, adUnitId, options).execute(activity, false);

            // The callback holds the inflated dialog view and the activity so a loaded ad can be
            // rendered into the dialog.
            NativeAdCallback callback = new NativeAdCallback(view, 15, activity);
            // If registering the listener throws RemoteException, the exception is only logged and
            // loading goes ahead without that listener.
            try {
                builder1.setNativeAdListener(new a9(1, callback));
            } catch (RemoteException e) {
                AdLogger.warn("Failed to add google native ad listener", e);
            }

            AdLoader adLoader;
            // If build throws, an AdLoader wrapping a fallback adapter is created instead, so
            // adLoader is always non-null for the load code below.
            try {
                adLoader = new AdLoader(activity, builder1.build());
            } catch (RemoteException e) {
                AdLogger.error("Failed to build AdLoader.", e);
                NativeAdFallback fallback = new NativeAdFallback();
                adLoader = new AdLoader(activity, new NativeAdAdapter(fallback));
            }

            RequestConfigBuilder requestBuilder = new RequestConfigBuilder();
            // Adds one fixed test device id to the request configuration before it is frozen into
            // RequestConfig.
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            RequestConfig adRequest = new RequestConfig(requestBuilder);
            Context adContext = adLoader.a;
            m7_2.a(adContext);
            // Both flags must be true for the load to go to the background executor; otherwise the
            // request is built and sent on the calling thread, and a RemoteException there is only
            // logged.
            if (((Boolean) M7_2.c.t()).booleanValue() && ((Boolean) AdSdkFlags.instance.flags.get(m7_2.ia)).booleanValue()) {
                AdExecutors.background.execute(new AdLoadRunnable(adLoader, 2, adRequest));
            } else {
                try {
                    adLoader.b.e2(AdRequestFactory.create(adContext, adRequest));
                } catch (RemoteException e) {
                    AdLogger.error("Failed to load ad.", e);
                }
            }
        }
        // The negative button carries the exit label and the positive button the cancel label;
        // both use DialogButtonListener, told apart by the selector 0 or 1.
        params.setNegativeButton(activity.getResources().getString(R.string.exit_message_btn), new DialogButtonListener(activity, 0));

        params.setPositiveButton(activity.getResources().getString(R.string.exit_message_btn_cancel), new DialogButtonListener(activity, 1));
        // builder and params refer to the same object, so every setting made through params
        // applies to the dialog created here.
        builder.create().show();
    }

    /**
     * Steps a counter that lives in the static AdState.count, so it is shared across screens. Only
     * exact equality with a Remote Config threshold picks a branch, checked in this order:
     * ads_count, load_ads_count, in_app_ads_count, then the default. Example with ads_count 4,
     * load_ads_count 3, count_increment 1, count_reset 0 and a start of 0: three calls take the
     * count to 3, the fourth preloads and moves it to 4, and the fifth resets it to 0 and shows or
     * loads. If two keys share a value, the earlier branch wins.
     */
    public final void countAndShowAds() {
        // Each long from Remote Config is cast to int, so values outside int range are truncated
        // before the comparison.
        if (AdState.count == (int) remoteConfig.getLong("ads_count")) {
            AdState.count = (int) remoteConfig.getLong("count_reset");
            if (interstitialAd != null) {
                // The AdShownListener is handed to the ad before show is called, so it is in place
                // while the ad is displayed.
                interstitialAd.b(new AdShownListener(this, 4));
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                }
            } else {
                // No ad is ready, so one is loaded. The count has already been reset, so this
                // cycle ends without showing anything and the next show waits for the count to
                // come round to ads_count again.
                loadInterstitialAd();
            }
        } else if (AdState.count == (int) remoteConfig.getLong("load_ads_count")) {
            // Unlike the show branch, this branch and the two after it add count_increment, so the
            // counter keeps moving toward ads_count.
            AdState.count += (int) remoteConfig.getLong("count_increment");
            loadInterstitialAd();
        } else if (AdState.count == (int) remoteConfig.getLong("in_app_ads_count")) {
            AdState.count += (int) remoteConfig.getLong("count_increment");
            String adsTag = remoteConfig.getString("inapp_ads");
            if (adsTag.equalsIgnoreCase("on")) {
                // The call is made only when inapp_ads equals "on" ignoring case, for example
                // "ON", and it is given an empty Bundle.
                firebaseAnalytics.a(new Bundle());
            }
        } else {
            AdState.count += (int) remoteConfig.getLong("count_increment");
        }
    }

    /**
     * getAndSet(true) returns the old value, so the first caller sees false and continues and
     * every later call returns at once.
     */
    public final void initializeMobileAds() {
        if (adsInitStarted.getAndSet(true)) {
            return;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Runs MobileAdsInitializer in a new coroutine scope on the IO dispatcher, so
        // initialization stays off the main thread. The application object is cast to
        // MyApplication, and the cast throws ClassCastException if it is a different class.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileAdsInitializer((MyApplication) getApplication(), null));
    }

    /**
     * Builds a request and starts an asynchronous interstitial load with the unit id from
     * resources; the result goes to DialogClickListener with selector 4. It is called at the end
     * of onCreate and from countAndShowAds.
     */
    public final void loadInterstitialAd() {
        AdRequestSpec adRequest = new AdRequestSpec(27);
        AdRequestHolder requestHolder = new AdRequestHolder(adRequest);
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial), requestHolder,
                new DialogClickListener(this, 4));

    }

    @Override
    public void onClick(View view) {
        // Throws NullPointerException if the framework passes a null view.
        Intrinsics.checkNotNull(view);
        if (view.getId() == R.id.rateus) {
            RatingDialogBuilder ratingDialog = new RatingDialogBuilder(this);
            // Turns on custom feedback and sets its message from the string resource before
            // showNow shows the dialog whatever the launch conditions.
            ratingDialog.useCustomFeedback();
            String maint = this.getResources().getString(R.string.rate_this_app_content_cancel);

            RatingDialogMessage ratingReviewMessage = new RatingDialogMessage(maint);
            ratingDialog.options.customFeedbackMessage = ratingReviewMessage;
            ratingDialog.showNow();

        } else if (view.getId() == R.id.privacypolicy) {
            Intent intent = new Intent(MainActivity.this, PrivacyPolicyActivity.class);
            // CLEAR_TOP means that if an instance of the target is already in the task, the
            // activities above it are finished instead of another copy being stacked; every
            // navigation branch uses the same pattern.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // The counter advances only after startActivity has been called, so every card except
            // rate us counts toward the interstitial.
            countAndShowAds();
        } else if (view.getId() == R.id.texttranslate) {
            Intent intent = new Intent(MainActivity.this, TextTranslateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            countAndShowAds();
        } else if (view.getId() == R.id.voicetranslate) {
            Intent intent = new Intent(MainActivity.this, VoiceTranslateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            countAndShowAds();
        } else if (view.getId() == R.id.imagetranslate) {
            Intent intent = new Intent(MainActivity.this, ImageTranslateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            countAndShowAds();
        } else if (view.getId() == R.id.cameratranslate) {
            Intent intent = new Intent(MainActivity.this, CameraTranslateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            countAndShowAds();
        } else if (view.getId() == R.id.translatetextchat) {
            Intent intent = new Intent(MainActivity.this, TextChatTranslateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            countAndShowAds();
        } else if (view.getId() == R.id.voicetranslatechat) {
            Intent intent = new Intent(MainActivity.this, VoiceChatTranslateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            countAndShowAds();
        } else if (view.getId() == R.id.translateaitextchat) {
            Intent intent = new Intent(MainActivity.this, AITextChatTranslateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            countAndShowAds();
        } else if (view.getId() == R.id.voicetranslateaichat) {
            Intent intent = new Intent(MainActivity.this, AIVoiceChatTranslateActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            countAndShowAds();
        } else if (view.getId() == R.id.learnalphabet) {
            Intent intent = new Intent(MainActivity.this, LearnAlphabetActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            countAndShowAds();
        } else if (view.getId() == R.id.learnsentence) {
            Intent intent = new Intent(MainActivity.this, LearnSentenceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            countAndShowAds();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_main);
        Toolbar toolbar = this.findViewById(R.id.toolbar_main);

        // Throws if the layout has no toolbar_main view, so a missing toolbar fails here before
        // setSupportActionBar.
        Intrinsics.checkNotNullExpressionValue(toolbar, "findViewById(...)");
        this.toolbar = toolbar;
        toolbar.setTitle((CharSequence) this.getResources().getString(R.string.app_name));
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar);
        // Static flag that other code can read; it is set to "come" on every create of this
        // activity.
        state.AdState.appOpenAdStatus = "come";

        // Double-checked creation of the shared consent manager under its lock. The
        // instance is re-read inside the lock, so two racing activities cannot create two
        // managers.
        InstanceLock lock = GoogleMobileAdsConsentManager.lock;
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // Create the shared consent manager only once.
        GoogleMobileAdsConsentManager var_googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.instance;
        if (var_googleMobileAdsConsentManager == null) {
            synchronized (lock) {
                var_googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.instance;
                if (var_googleMobileAdsConsentManager == null) {
                    var_googleMobileAdsConsentManager = new GoogleMobileAdsConsentManager(context);
                    GoogleMobileAdsConsentManager.instance = var_googleMobileAdsConsentManager;
                }
            }
        }
        this.googleMobileAdsConsentManager = var_googleMobileAdsConsentManager;
        // Starts consent gathering on the shared manager, and the outcome is delivered to
        // MainActivityListener for this activity.
        var_googleMobileAdsConsentManager.gatherConsent(this, new MainActivityListener(this));
        FirebaseAnalytics var_mFirebaseAnalytics = FirebaseAnalytics.getInstance((Context) this);
        Intrinsics.checkNotNullExpressionValue(var_mFirebaseAnalytics, "getInstance(...)");
        this.firebaseAnalytics = var_mFirebaseAnalytics;

        InAppMessagingManager var_inAppMessaging = InAppMessagingManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(var_inAppMessaging, "getInstance(...)");
        this.inAppMessaging = var_inAppMessaging;
        // Messaging is initialized and then disabled through the enabled field straight away.
        var_inAppMessaging.initialize();
        InAppMessagingManager var_mInAppMessaging = this.inAppMessaging;
        if (var_mInAppMessaging != null) {
            var_mInAppMessaging.enabled = false;
            // Every lookup below is checked against null and then cast, so an id missing from the
            // layout throws NullPointerException and a view of the wrong type throws
            // ClassCastException.
            View findViewById = this.findViewById(R.id.fl_top_adplaceholder);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.topAdContainer = (FrameLayout) findViewById;
            View findViewById2 = this.findViewById(R.id.fl_adplaceholder);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.bottomAdContainer = (FrameLayout) findViewById2;
            View findViewById3 = this.findViewById(R.id.texttranslate);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.textTranslateCard = (CardView) findViewById3;
            View findViewById4 = this.findViewById(R.id.voicetranslate);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.voiceTranslateCard = (CardView) findViewById4;
            View findViewById5 = this.findViewById(R.id.imagetranslate);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.imageTranslateCard = (CardView) findViewById5;
            View findViewById6 = this.findViewById(R.id.cameratranslate);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            this.cameraTranslateCard = (CardView) findViewById6;

            View findViewById7 = this.findViewById(R.id.translatetextchat);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
            this.textChatTranslateCard = (CardView) findViewById7;
            View findViewById8 = this.findViewById(R.id.voicetranslatechat);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
            this.voiceChatTranslateCard = (CardView) findViewById8;
            View findViewById12 = this.findViewById(R.id.translateaitextchat);
            Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
            this.aiTextChatTranslateCard = (CardView) findViewById12;
            View findViewById9 = this.findViewById(R.id.voicetranslateaichat);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
            this.aiVoiceChatTranslateCard = (CardView) findViewById9;

            View findViewById10 = this.findViewById(R.id.learnsentence);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
            this.learnSentenceCard = (CardView) findViewById10;
            View findViewById11 = this.findViewById(R.id.learnalphabet);
            Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
            this.learnAlphabetCard = (CardView) findViewById11;

            View findViewById12a = this.findViewById(R.id.rateus);
            Intrinsics.checkNotNullExpressionValue(findViewById12a, "findViewById(...)");
            this.rateUsCard = (CardView) findViewById12a;
            View findViewById13 = this.findViewById(R.id.privacypolicy);
            Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
            this.privacyPolicyCard = (CardView) findViewById13;

            // Each card field is checked in turn and given this activity as its click listener. A
            // null field throws UninitializedPropertyAccessException with the card's name, and any
            // cards after it in the chain get no listener.
            CardView var_texttranslate = this.textTranslateCard;
            if (var_texttranslate != null) {
                var_texttranslate.setOnClickListener(this);
                CardView var_voicetranslate = this.voiceTranslateCard;
                if (var_voicetranslate != null) {
                    var_voicetranslate.setOnClickListener(this);
                    CardView var_imagetranslate = this.imageTranslateCard;
                    if (var_imagetranslate != null) {
                        var_imagetranslate.setOnClickListener(this);
                        CardView var_cameratranslate = this.cameraTranslateCard;
                        if (var_cameratranslate != null) {
                            var_cameratranslate.setOnClickListener(this);
                            CardView var_ratetranslate = this.rateUsCard;
                            if (var_ratetranslate != null) {
                                var_ratetranslate.setOnClickListener(this);
                                CardView var_policytranslate = this.privacyPolicyCard;
                                if (var_policytranslate != null) {
                                    var_policytranslate.setOnClickListener(this);
                                    CardView var_texttranslatechat = this.textChatTranslateCard;
                                    if (var_texttranslatechat != null) {
                                        var_texttranslatechat.setOnClickListener(this);
                                        CardView var_voicetranslatechat = this.voiceChatTranslateCard;
                                        if (var_voicetranslatechat != null) {
                                            var_voicetranslatechat.setOnClickListener(this);
                                            CardView var_textaitranslatechat = this.aiTextChatTranslateCard;
                                            if (var_textaitranslatechat != null) {
                                                var_textaitranslatechat.setOnClickListener(this);
                                                CardView var_voiceaitranslatechat = this.aiVoiceChatTranslateCard;
                                                if (var_voiceaitranslatechat != null) {
                                                    var_voiceaitranslatechat.setOnClickListener(this);
                                                    CardView var_alphabet = this.learnAlphabetCard;
                                                    if (var_alphabet != null) {
                                                        var_alphabet.setOnClickListener(this);
                                                        CardView var_sentence = this.learnSentenceCard;
                                                        if (var_sentence != null) {
                                                            var_sentence.setOnClickListener(this);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("learnsentence");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("learnalphabet");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("voicetranslateaichat");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("translateaitextchat");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("voicetranslatechat");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("translatetextchat");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("privacypolicy");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rateus");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cameratranslate");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imagetranslate");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("voicetranslate");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("texttranslate");
                throw null;
            }
            String geminiTag = GeminiConfig.tag;
            // Model name and key are copied into static GeminiConfig fields, so readers of
            // GeminiConfig see whatever the most recent onCreate read from Remote Config.
            GeminiConfig.model = remoteConfig.getString("gemini_model");
            GeminiConfig.apiKey = remoteConfig.getString("ai_key");
            // Registering with this activity as lifecycle owner ties the callback to the
            // lifecycle, so it stops receiving back presses when the activity stops and is removed
            // on destroy.
            getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

            // Matching ignores case, so "COME" also shows the banner. runOnUiThread runs the task
            // at once when already on the main thread, as it is in onCreate, and selector 0 picks
            // the top banner.
            if (remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
                topAdContainer.setVisibility(View.VISIBLE);
                this.runOnUiThread(new BannerRunnable(this, 0));
            } else {
                // When the tag doesn't match, a holder is still created and given the banner unit
                // id, but its container is hidden and no load request is made here; the holder
                // exists so the lifecycle methods can pause, resume and destroy it.
                topAdView = new AdViewHolder(this);
                String adUnitId = getResources().getString(R.string.admob_banner);
                topAdView.setAdUnitId(adUnitId);
                topAdContainer.setVisibility(View.GONE);
            }
            // Same rule as the top banner, with selector 1 for the bottom container.
            if (remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
                bottomAdContainer.setVisibility(View.VISIBLE);
                this.runOnUiThread(new BannerRunnable(this, 1));
            } else {
                bottomAdView = new AdViewHolder(this);
                String adUnitId = getResources().getString(R.string.admob_banner);
                bottomAdView.setAdUnitId(adUnitId);
                bottomAdContainer.setVisibility(View.GONE);
            }
            // First rating prompt, threshold 2, using Play in-app review through a ReviewManager.
            // If the application context is null, the activity itself is used as context.
            RatingDialogBuilder ratingDialogbuilder = new RatingDialogBuilder(this);
            ratingDialogbuilder.setRatingThreshold(2);
            Context var_1 = this.getApplicationContext();
            Context context2 = var_1;
            if (var_1 == null) {
                context2 = (Context) this;
            }

            ratingDialogbuilder.reviewManager = ReviewManagerFactory.create(context2);
            ratingDialogbuilder.options.useGoogleInAppReview = true;

            Log.i("awesome_app_rating", "Use in-app review from Google instead of the library dialog.");
            RatingReviewMode useGoogleInAppReview = RatingReviewMode.DEFAULT;
            ratingDialogbuilder.options.googleInAppReviewListener = useGoogleInAppReview;
            // Shows only if the builder's own conditions hold, unlike showNow in onClick.
            ratingDialogbuilder.showIfMeetsConditions();
            // Second rating prompt, threshold 3, with custom feedback; the launch and day limits
            // written below are stored before it checks its conditions.
            RatingDialogBuilder ratingDialogbuilderSecondaryDialog = new RatingDialogBuilder(this);

            Log.v("awesome_app_rating", "Set minimum launch times to 5.");
            // Mode 0 is MODE_PRIVATE. Each apply updates the in-memory preferences at once and
            // writes to disk in the background, so later reads in the same process see the new
            // value.
            SharedPreferences sharePref2 = getSharedPreferences("awesome_app_rate", 0);
            Intrinsics.checkNotNullExpressionValue(sharePref2, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = sharePref2.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putInt("minimum_launch_times", 5);
            editor.apply();
            ratingDialogbuilderSecondaryDialog.setRatingThreshold(3);
            Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to 5.");
            SharedPreferences sharePref3 = getSharedPreferences("awesome_app_rate", 0);
            Intrinsics.checkNotNullExpressionValue(sharePref3, "getSharedPreferences(...)");
            SharedPreferences.Editor editor2 = sharePref3.edit();
            Intrinsics.checkNotNullExpressionValue(editor2, "editor");
            // A separate key from minimum_launch_times, so the first-show limit and the show-again
            // limit can differ even though both are 5 here.
            editor2.putInt("minimum_launch_times_to_show_again", 5);
            editor2.apply();
            Log.v("awesome_app_rating", "Set minimum days to show the dialog again to 4.");
            SharedPreferences sharePref4 = getSharedPreferences("awesome_app_rate", 0);
            Intrinsics.checkNotNullExpressionValue(sharePref4, "getSharedPreferences(...)");
            SharedPreferences.Editor editor3 = sharePref4.edit();
            Intrinsics.checkNotNullExpressionValue(editor3, "editor");
            // Days limit before the dialog may appear again, stored as an int of 4 in the same
            // preference file.
            editor3.putInt("minimum_days_to_show_again", 4);
            editor3.apply();
            ratingDialogbuilderSecondaryDialog.useCustomFeedback();
            String feedbackContent = this.getResources().getString(R.string.rate_this_app_content_cancel);

            RatingDialogMessage ratingReviewMessage = new RatingDialogMessage(feedbackContent);
            ratingDialogbuilderSecondaryDialog.options.customFeedbackMessage = ratingReviewMessage;
            ratingDialogbuilderSecondaryDialog.showIfMeetsConditions();
            // The helper is stored in a field because onResume reads its update manager and
            // onDestroy unregisters its install listener.
            inAppUpdate = new InAppUpdateHelper(this);
            inAppUpdate.checkForUpdate();
            // Preloads an interstitial so that the first time the counter reaches ads_count,
            // countAndShowAds has a better chance of finding an ad ready.
            loadInterstitialAd();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mInAppMessaging");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        boolean showItem;
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu != null ? (MenuItem) menu.findItem(R.id.ads) : null;
        if (item != null) {
            GoogleMobileAdsConsentManager manager = this.googleMobileAdsConsentManager;
            if (manager != null) {
                showItem = ((ConsentInformation) manager.consentInformation).b() == 3;
                item.setVisible(showItem);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                throw null;
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        InAppUpdateHelper var_InAppUpdate = inAppUpdate;
        if (var_InAppUpdate != null) {
            AppUpdateManager var_mAppUpdateManager = (AppUpdateManager) var_InAppUpdate.appUpdateManager;
            if (var_mAppUpdateManager != null) {
                UpdateStateListener listener = (UpdateStateListener) var_InAppUpdate.installStateListener;
                synchronized (var_mAppUpdateManager) {
                    var_mAppUpdateManager.unregisterListener(listener);
                }
            }
            if (this.bottomAdView != null) {
                bottomAdView.destroy();
            }
            if (this.topAdView != null) {
                topAdView.destroy();
            }
            super.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdate");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        PopupMenu menuWrapper = new PopupMenu(this, this.findViewById(item.getItemId()));

        menuWrapper.getMenuInflater().inflate(R.menu.menu_overflow, menuWrapper.getMenu());
        menuWrapper.show();
        // The click listener is set after show, which still works because popup clicks can only
        // arrive after the popup is visible.
        menuWrapper.setOnMenuItemClickListener(new MainActivityListener(this));
        if (item.getItemId() == R.id.historytext) {
            Intent intent = new Intent(this, TextHistoryListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            this.startActivity(intent);
            countAndShowAds();
        }

        // The superclass result is returned even after the history screen has been launched, so
        // the item is not reported here as consumed.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        if (this.bottomAdView != null) {
            bottomAdView.pause();
        }
        if (this.topAdView != null) {
            topAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        InAppUpdateHelper var_InAppUpdate = inAppUpdate;
        if (var_InAppUpdate != null) {
            AppUpdateManager var_mAppUpdateManager = (AppUpdateManager) var_InAppUpdate.appUpdateManager;
            if (var_mAppUpdateManager != null) {
                Task lastAppUpdateInfo = var_mAppUpdateManager.getAppUpdateInfo();
                // The task is checked for null before listeners are added, and the helper is
                // wrapped in InAppUpdateCallback with selector 1.
                if (lastAppUpdateInfo != null) {
                    InAppUpdateCallback callback = new InAppUpdateCallback(var_InAppUpdate, 1);
                    OnSuccessHandler successHandler = new OnSuccessHandler(17, callback);
                    lastAppUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successHandler);
                }
            }
            if (this.bottomAdView != null) {
                bottomAdView.resume();
            }
            if (this.topAdView != null) {
                topAdView.resume();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdate");
            throw null;
        }
    }
}
