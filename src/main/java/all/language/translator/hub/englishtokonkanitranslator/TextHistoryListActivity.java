/*
 * Shows saved translations from the local SQLite table "translator", newest first, in a
 * RecyclerView. It rebuilds that list through loadHistory on create, restart and resume, and after
 * a long-press deletes a row. A tap copies the translated text to the clipboard. Around the list
 * it places two banner containers, whose visibility follows remote-config string flags, and an
 * interstitial that is loaded on create and then shown or reloaded by handleAdCounter when the
 * options handler calls it. The shared static counter in X2.AdState decides which of those
 * happens. An options-menu item opens a non-cancelable dialog that may request a native ad into
 * its own layout, and the banner holders follow the activity's pause, resume and destroy calls.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import X2.AdState;

import androidx.appcompat.app.ActionBar;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.AdCounterCallback;
import app.translate.AdShownListener;
import app.translate.BannerLoadRunnable;
import app.translate.ConfigManager;
import app.translate.DbAdapter;
import app.translate.DialogButtonListener;
import app.translate.DialogClickListener;
import app.translate.HistoryDbHelper;
import app.translate.HistoryItem;
import app.translate.HistoryListAdapter;
import app.translate.NativeAdLoadedListener;

import loading.AdLoadRunnable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.M7_2;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.sb;
import com.google.android.gms.internal.ads.wa;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdLifecycleHandler;
import ads.AdLoader;
import ads.AdRequestHolder;
import ads.AdViewHolder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;

import U0.AdRequestParams;

import p2.AdLog;
import p2.ThreadPools;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import l2.AdClient;
import l2.AdListenerWrapper;
import adclient.AdLoaderBuilder;
import l2.AdLoaderInterface;
import l2.AdRequestBuilder;
import l2.AdRequestData;
import adclient.AdRequestFactory;
import l2.AdsFactory;
import l2.ClientSettings;
import l2.NoOpAdListener;

import interstitial.InterstitialAd;

import messaging.InAppMessagingManager;

/**
 * Serves as both the tap and the long-press listener of HistoryListAdapter; loadHistory attaches
 * this activity to every new adapter it creates.
 */
public final class TextHistoryListActivity extends AppCompatActivity
        implements HistoryListAdapter.OnItemClickListener, HistoryListAdapter.OnItemLongClickListener
{
    public static final int $stable = 0;
    public FirebaseAnalytics firebaseAnalytics;
    public InAppMessagingManager inAppMessaging;
    /**
     * Read once at construction; each ad decision queries its string or long keys at call time, so
     * values fetched later apply from the next call on.
     */
    public final FirebaseRemoteConfig remoteConfig = ConfigManager.getInstance();
    /**
     * Created in onCreate before the first loadHistory, which throws an uninitialized-property
     * exception if it is still null; each loadHistory call replaces the helper and database stored
     * on it.
     */
    public DbAdapter historyAdapter;
    /**
     * Looked up in onCreate and again on every loadHistory call; after a load, exactly one of this
     * list and historyEmptyView is visible.
     */
    public RecyclerView historyList;
    /**
     * Top banner slot; shown only when the "app_topbanner_tag" flag is "come", and hidden again
     * whenever the native-ad dialog opens.
     */
    public FrameLayout adTopContainer;
    public FrameLayout adBottomContainer;
    public TextView historyEmptyView;

    /**
     * Set in onCreate only on the branch where the top-banner flag is not "come"; the lifecycle
     * methods null-check it before pause, resume or destroy.
     */
    public AdViewHolder topBannerAd;

    /**
     * Created under the same rule as topBannerAd, but keyed on the "app_bottombanner_tag" flag.
     */
    public AdViewHolder bottomBannerAd;

    /**
     * handleAdCounter shows this ad when it is set at the show threshold, and calls
     * loadInterstitialAd while it is null.
     */
    public InterstitialAd interstitialAd;
    public Toolbar toolbar;
    /**
     * Registered with the back-pressed dispatcher in onCreate, tied to this activity's lifecycle;
     * it is built with this activity and the value 12.
     */
    public final AdCounterCallback adCounterCallback = new AdCounterCallback(this, 12);

    /**
     * Binds every asset view of the NativeAdView by its layout id, fills each one from nativeAd,
     * and calls setNativeAd only after all views are registered and filled. Headline and media are
     * set unconditionally. Every other asset is hidden when its value is null: INVISIBLE keeps its
     * layout space, while GONE, used only for the icon, collapses it.
     */
    public static void populateNativeAdView(sb nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // checkNotNull throws if the inflated layout lacks the view for an id registered above, so
        // the ad layout must contain all nine ids.
        TextView headlineView2 = (TextView) adView.getHeadlineView();
        Intrinsics.checkNotNull(headlineView2);
        headlineView2.setText(nativeAd.b());
        MediaView mediaView2 = adView.getMediaView();
        Intrinsics.checkNotNull(mediaView2);
        mediaView2.setMediaContent(nativeAd.e());
        // Each optional text asset follows one pattern: a null value hides the view, otherwise the
        // view is made visible and given the text.
        if (nativeAd.a() == null) {
            View bodyView = adView.getBodyView();
            Intrinsics.checkNotNull(bodyView);
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView2 = adView.getBodyView();
            Intrinsics.checkNotNull(bodyView2);
            bodyView2.setVisibility(View.VISIBLE);
            TextView bodyView3 = (TextView) adView.getBodyView();
            Intrinsics.checkNotNull(bodyView3);
            bodyView3.setText(nativeAd.a());
        }
        if (nativeAd.d() == null) {
            View callToActionView = adView.getCallToActionView();
            Intrinsics.checkNotNull(callToActionView);
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            View callToActionView2 = adView.getCallToActionView();
            Intrinsics.checkNotNull(callToActionView2);
            callToActionView2.setVisibility(View.VISIBLE);
            Button callToActionView3 = (Button) adView.getCallToActionView();
            Intrinsics.checkNotNull(callToActionView3);
            callToActionView3.setText(nativeAd.d());
        }
        // The icon comes from field c of nativeAd; its w field is cast to Drawable. With no icon
        // the view is set to GONE, unlike the other assets, which become INVISIBLE.
        ij nativeAdImage = nativeAd.c;
        if (nativeAdImage == null) {
            View iconView = adView.getIconView();
            Intrinsics.checkNotNull(iconView);
            iconView.setVisibility(View.GONE);
        } else {
            ImageView iconView2 = (ImageView) adView.getIconView();
            Intrinsics.checkNotNull(iconView2);
            iconView2.setImageDrawable((Drawable) nativeAdImage.w);
            View iconView3 = adView.getIconView();
            Intrinsics.checkNotNull(iconView3);
            iconView3.setVisibility(View.VISIBLE);
        }
        if (nativeAd.f() == null) {
            View priceView = adView.getPriceView();
            Intrinsics.checkNotNull(priceView);
            priceView.setVisibility(View.INVISIBLE);
        } else {
            View priceView2 = adView.getPriceView();
            Intrinsics.checkNotNull(priceView2);
            priceView2.setVisibility(View.VISIBLE);
            TextView priceView3 = (TextView) adView.getPriceView();
            Intrinsics.checkNotNull(priceView3);
            priceView3.setText(nativeAd.f());
        }
        if (nativeAd.h() == null) {
            View storeView = adView.getStoreView();
            Intrinsics.checkNotNull(storeView);
            storeView.setVisibility(View.INVISIBLE);
        } else {
            View storeView2 = adView.getStoreView();
            Intrinsics.checkNotNull(storeView2);
            storeView2.setVisibility(View.VISIBLE);
            TextView storeView3 = (TextView) adView.getStoreView();
            Intrinsics.checkNotNull(storeView3);
            storeView3.setText(nativeAd.h());
        }
        if (nativeAd.g() == null) {
            View starRatingView = adView.getStarRatingView();
            Intrinsics.checkNotNull(starRatingView);
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            // The rating view alone is null-checked instead of asserted, so a layout without a
            // RatingBar skips setting the rating; the Double is narrowed to float for setRating.
            RatingBar starRatingView2 = (RatingBar) adView.getStarRatingView();
            if (starRatingView2 != null) {
                Double rating = nativeAd.g();
                Intrinsics.checkNotNull(rating);
                starRatingView2.setRating((float) rating.doubleValue());
            }
            View starRatingView3 = adView.getStarRatingView();
            Intrinsics.checkNotNull(starRatingView3);
            starRatingView3.setVisibility(View.VISIBLE);
        }
        if (nativeAd.c() == null) {
            View advertiserView = adView.getAdvertiserView();
            Intrinsics.checkNotNull(advertiserView);
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            TextView advertiserView2 = (TextView) adView.getAdvertiserView();
            Intrinsics.checkNotNull(advertiserView2);
            advertiserView2.setText(nativeAd.c());
            View advertiserView3 = adView.getAdvertiserView();
            Intrinsics.checkNotNull(advertiserView3);
            advertiserView3.setVisibility(View.VISIBLE);
        }
        // Registering the ad last means the view already holds all its assets and visibilities
        // when the ad is attached.
        adView.setNativeAd(nativeAd);
    }

    // Advances the shared ad counter and shows, loads or skips an interstitial depending on the remote thresholds
    public final void handleAdCounter() {
        // The checks use exact equality and run in this order, so the show threshold beats the
        // load threshold when both keys hold the same value. Example with ads_count 5,
        // load_ads_count 3, count_reset 0 and count_increment 1: at count 3 a load starts and
        // count becomes 4; at 4 count becomes 5; at 5 count resets to 0 and the loaded ad is
        // shown.
        if (AdState.count == ((int) this.remoteConfig.getLong("ads_count"))) {
            // The reset happens before the null check, so the counter restarts even when no ad is
            // ready and only a new load is started.
            AdState.count = (int) this.remoteConfig.getLong("count_reset");
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                // The full-screen callback is attached before show so that it receives that show's
                // events.
                interstitialAd.setFullScreenContentCallback(new AdShownListener(this, 10));
                InterstitialAd interstitialAd2 = this.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(this);
                    return;
                }
                return;
            }
            loadInterstitialAd();
            return;
        }
        // Reaching the load threshold fetches an interstitial ahead of the show threshold while
        // still advancing the counter.
        if (AdState.count == ((int) this.remoteConfig.getLong("load_ads_count"))) {
            AdState.count += (int) this.remoteConfig.getLong("count_increment");
            loadInterstitialAd();
        } else if (AdState.count == ((int) this.remoteConfig.getLong("in_app_ads_count"))) {
            AdState.count += (int) this.remoteConfig.getLong("count_increment");
            if (this.remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {
                FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.a(new Bundle());
            }
        } else {
            AdState.count += (int) this.remoteConfig.getLong("count_increment");
        }
    }

    /**
     * Rebuilds the history list from the database on each call. It re-finds both views, opens a
     * new helper for "MY_DATABASE" at version 2, reads every row into HistoryItem objects, toggles
     * the empty view and the list, and finally installs a fresh adapter over the shared
     * AdState.historyItems.
     */
    public final void loadHistory() {
        View findViewById = findViewById(R.id.historylist);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.historyList = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.empty);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.historyEmptyView = (TextView) findViewById2;
        // The shared list is emptied first and receives the filled list only near the end, so an
        // exception in between leaves it empty.
        AdState.historyItems = new ArrayList<>();
        ArrayList items = new ArrayList();
        DbAdapter dbAdapter = this.historyAdapter;
        if (dbAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adp");
            throw null;
        }
        // The helper and its readable database are stored on the adapter, replacing what an
        // earlier call left there; later steps read them back from the adapter.
        AppCompatActivity context = (AppCompatActivity) dbAdapter.context;
        HistoryDbHelper helper = new HistoryDbHelper(context, "MY_DATABASE", null, 2);
        dbAdapter.helper = helper;
        dbAdapter.db = helper.getReadableDatabase();
        DbAdapter dbAdapter2 = this.historyAdapter;
        if (dbAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adp");
            throw null;
        }
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) dbAdapter2.db;
        Intrinsics.checkNotNull(sQLiteDatabase);
        Cursor rawQuery = sQLiteDatabase.rawQuery("select * from translator ORDER BY created_at DESC", null);
        Intrinsics.checkNotNullExpressionValue(rawQuery, "rawQuery(...)");
        // The cursor is placed on the first row before the loop, and each pass ends with
        // moveToNext, so the loop reads each row once; with 3 rows, row takes the values 0, 1 and
        // 2.
        rawQuery.moveToFirst();
        if (rawQuery.getCount() > 0) {
            TextView textView = this.historyEmptyView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHistory");
                throw null;
            }
            textView.setVisibility(View.GONE);
            RecyclerView recyclerView = this.historyList;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historylist");
                throw null;
            }
            recyclerView.setVisibility(View.VISIBLE);
            int rowCount = rawQuery.getCount();
            for (int row = 0; row < rowCount; row++) {
                HistoryItem historyItem = new HistoryItem();
                // Every column value is stripped of leading and trailing whitespace
                String id = rawQuery.getString(rawQuery.getColumnIndex("_id")).trim();
                // A NULL in any of these columns makes trim throw, which ends the load; onCreate,
                // onRestart and onResume catch and print that exception.
                String fromText = rawQuery.getString(rawQuery.getColumnIndex("strlang1")).trim();
                String toText = rawQuery.getString(rawQuery.getColumnIndex("strlang2")).trim();
                String fromTag = rawQuery.getString(rawQuery.getColumnIndex("taglang1")).trim();
                String toTag = rawQuery.getString(rawQuery.getColumnIndex("taglang2")).trim();
                String fromSpeak = rawQuery.getString(rawQuery.getColumnIndex("speaklang1")).trim();
                String toSpeak = rawQuery.getString(rawQuery.getColumnIndex("speaklang2")).trim();
                String createdAt = rawQuery.getString(rawQuery.getColumnIndex("created_at")).trim();
                String fav = rawQuery.getString(rawQuery.getColumnIndex("fav")).trim();
                // Only the id, the text, tag and speak pairs, and created_at are copied into the
                // item.
                historyItem.createdAt = createdAt;
                historyItem.id = id;
                historyItem.fromText = fromText;
                historyItem.toText = toText;
                historyItem.fromTag = fromTag;
                historyItem.toTag = toTag;
                historyItem.fromSpeak = fromSpeak;
                historyItem.toSpeak = toSpeak;
                items.add(historyItem);
                rawQuery.moveToNext();
            }
            DbAdapter dbAdapter3 = this.historyAdapter;
            if (dbAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adp");
                throw null;
            }
            HistoryDbHelper historyDbHelper = (HistoryDbHelper) dbAdapter3.helper;
            Intrinsics.checkNotNull(historyDbHelper);
            // The helper is closed after all rows have been read.
            historyDbHelper.close();
        } else {
            TextView textView2 = this.historyEmptyView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHistory");
                throw null;
            }
            textView2.setVisibility(View.VISIBLE);
            RecyclerView recyclerView2 = this.historyList;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historylist");
                throw null;
            }
            recyclerView2.setVisibility(View.GONE);
            // In the empty case the local helper is the same object stored on the adapter, so it
            // is closed here just as in the branch with rows.
            helper.close();
        }
        // The cursor is closed on both branches, before the list is handed to the adapter.
        rawQuery.close();
        AdState.historyItems = items;
        // A new layout manager and a new adapter are created on each call, so the RecyclerView
        // always shows the list just read.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView3 = this.historyList;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historylist");
            throw null;
        }
        recyclerView3.setLayoutManager(linearLayoutManager);
        ArrayList historyItems = AdState.historyItems;
        Intrinsics.checkNotNull(historyItems);
        // The adapter holds the shared list and this activity as both its tap and long-press
        // listeners.
        HistoryListAdapter listAdapter = new HistoryListAdapter();
        listAdapter.items = historyItems;
        listAdapter.itemClickListener = this;
        listAdapter.itemLongClickListener = this;
        RecyclerView recyclerView4 = this.historyList;
        if (recyclerView4 != null) {
            recyclerView4.setAdapter(listAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("historylist");
            throw null;
        }
    }

    /**
     * Starts an interstitial load with request parameters built from the value 27 and the unit id
     * from the Splash_P_ad_interstital string; the result goes to a DialogClickListener made with
     * this activity and 10.
     */
    public final void loadInterstitialAd() {
        AdRequestParams requestParams = new AdRequestParams(27);
        AdRequestHolder adRequest = new AdRequestHolder(requestParams);
        InterstitialAd.load(this, getResources().getString(R.string.Splash_P_ad_interstital), adRequest, new DialogClickListener(this, 10));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_list);
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        Toolbar toolbar = (Toolbar) findViewById;
        this.toolbar = toolbar;
        toolbar.setTitle(getResources().getString(R.string.history_txt));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar2);
        // The up arrow is enabled only when the support action bar exists after
        // setSupportActionBar.
        if (getSupportActionBar() != null) {
            ActionBar w = getSupportActionBar();
            Intrinsics.checkNotNull(w);
            w.setDisplayHomeAsUpEnabled(true);
            ActionBar w2 = getSupportActionBar();
            Intrinsics.checkNotNull(w2);
            w2.show();
        }
        // This writes the fully qualified state.AdState, a separate class from the imported
        // X2.AdState that holds the counter.
        state.AdState.appOpenAdStatus = "come";
        this.historyAdapter = new DbAdapter(this);
        View findViewById2 = findViewById(R.id.historylist);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.historyList = (RecyclerView) findViewById2;
        View findViewById3 = findViewById(R.id.empty);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.historyEmptyView = (TextView) findViewById3;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        this.firebaseAnalytics = firebaseAnalytics;
        // In-app messaging is initialized and then its enabled field is set to false for this
        // screen.
        InAppMessagingManager inAppMessagingManager = InAppMessagingManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(inAppMessagingManager, "getInstance(...)");
        this.inAppMessaging = inAppMessagingManager;
        inAppMessagingManager.initialize();
        InAppMessagingManager inAppMessagingManager2 = this.inAppMessaging;
        if (inAppMessagingManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInAppMessaging");
            throw null;
        }
        inAppMessagingManager2.enabled = false;
        View findViewById4 = findViewById(R.id.adtopviewcontainer);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.adTopContainer = (FrameLayout) findViewById4;
        View findViewById5 = findViewById(R.id.adviewcontainer);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.adBottomContainer = (FrameLayout) findViewById5;
        // Passing this activity as owner removes the callback automatically when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.adCounterCallback);
        // A failed load is printed and ignored, so the screen still opens, with whichever views
        // the load left visible.
        try {
            loadHistory();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // With the flag equal to "come" in any letter case, the container is shown and
        // BannerLoadRunnable 0 is posted to the UI thread. Otherwise a holder is created with the
        // banner unit id, never added to the container, and the container is hidden.
        if (this.remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            FrameLayout frameLayout = this.adTopContainer;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            }
            frameLayout.setVisibility(View.VISIBLE);
            runOnUiThread(new BannerLoadRunnable(this, 0));
        } else {
            this.topBannerAd = new AdViewHolder(this);
            this.topBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner));
            FrameLayout frameLayout2 = this.adTopContainer;
            if (frameLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            }
            frameLayout2.setVisibility(View.GONE);
        }
        // Same rule for the bottom slot, using the "app_bottombanner_tag" flag and
        // BannerLoadRunnable 1.
        if (this.remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            FrameLayout frameLayout3 = this.adBottomContainer;
            if (frameLayout3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
            }
            frameLayout3.setVisibility(View.VISIBLE);
            runOnUiThread(new BannerLoadRunnable(this, 1));
        } else {
            this.bottomBannerAd = new AdViewHolder(this);
            this.bottomBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner));
            FrameLayout frameLayout4 = this.adBottomContainer;
            if (frameLayout4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
            }
            frameLayout4.setVisibility(View.GONE);
        }
        // Each creation starts a fresh interstitial load, independent of the banner flags.
        loadInterstitialAd();
    }

    /** A tap on a row copies its translation. */
    @Override
    public void onItemClick(HistoryItem item) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(item.fromText, item.toText));
        Toast.makeText(this, R.string.history_copied, Toast.LENGTH_SHORT).show();
    }

    /** A long press on a row removes it from the history. */
    @Override
    public void onItemLongClick(HistoryItem item) {
        historyAdapter.delete(item.id);
        loadHistory();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_history, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        AdLifecycleHandler adLifecycleHandler = this.bottomBannerAd;
        if (adLifecycleHandler != null) {
            adLifecycleHandler.destroy();
        }
        AdLifecycleHandler adLifecycleHandler2 = this.topBannerAd;
        if (adLifecycleHandler2 != null) {
            adLifecycleHandler2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        if (id == R.id.action_nativead) {
            // The dialog uses its own theme, title, icon and inflated native-ad layout, and cannot
            // be dismissed by back or outside taps, so one of its two buttons closes it.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.Translator_Dialog_Theme);
            String title = getResources().getString(R.string.dialog_exit);
            AlertDialog.Builder alertParams = alertDialogBuilder;
            alertParams.setTitle(title);
            alertParams.setIcon(R.drawable.ic_dialog_language);
            LayoutInflater layoutInflater = getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            View inflate = layoutInflater.inflate(R.layout.dialog_native_ad, null);
            alertParams.setView(inflate);
            alertParams.setCancelable(false);
            // Both banner containers are hidden while the dialog is prepared; neither branch here
            // shows them again.
            FrameLayout frameLayout = this.adTopContainer;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            }
            frameLayout.setVisibility(View.GONE);
            FrameLayout frameLayout2 = this.adBottomContainer;
            if (frameLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
            }
            frameLayout2.setVisibility(View.GONE);
            // This flag is compared case-sensitively with equals, unlike the other flags, so only
            // the exact lowercase "come" requests a native ad.
            if (this.remoteConfig.getString("dialog_native").equals("come")) {
                String resString = getResources().getString(R.string.Native_ad_meta);
                AdsFactory adsFactory = AdClient.instance.factory;
                wa adOptions = new wa();
                adsFactory.getClass();
                // The loader comes from the shared AdClient factory with the Native_ad_meta unit
                // id; the listener is given the dialog's inflated view so the ad can be placed
                // inside it.
                AdLoaderInterface loaderInterface = (AdLoaderInterface) new AdLoaderBuilder(adsFactory, this, resString, adOptions).obtain(this, false);
                NativeAdLoadedListener listener = new NativeAdLoadedListener(inflate, this, 1);
                try {
                    // A failure to attach the listener is only logged, and loading goes on without
                    // it.
                    loaderInterface.setNativeAdListener(new a9(1, listener));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to add google native ad listener", e);
                }
                AdLoader adLoader;
                try {
                    // If building the loader fails, an AdLoader around a no-op listener takes its
                    // place, so the load steps below still have an object to call.
                    adLoader = new AdLoader(this, loaderInterface.buildLoader());
                } catch (RemoteException e2) {
                    AdLog.error("Failed to build AdLoader.", e2);
                    NoOpAdListener noOpAdListener = new NoOpAdListener();
                    adLoader = new AdLoader(this, new AdListenerWrapper(noOpAdListener));
                }
                // The request adds one fixed test-device id to the builder before it is turned
                // into request data.
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
                adRequestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequestData adRequest = new AdRequestData(adRequestBuilder);
                Context context = adLoader.context;
                // m7_2.a is called with the loader's context before the flag checks below read
                // their values.
                m7_2.a(context);
                // Load on the background executor when the flag is on, otherwise load directly
                if (((Boolean) M7_2.c.t()).booleanValue()
                        && ((Boolean) ClientSettings.instance.flags.get(m7_2.ia)).booleanValue()) {
                    ThreadPools.executor.execute(new AdLoadRunnable(adLoader, 2, adRequest));
                } else {
                    try {
                        // A direct load that fails is logged and not retried.
                        adLoader.loader.loadAd(AdRequestFactory.create(context, adRequest));
                    } catch (RemoteException e3) {
                        AdLog.error("Failed to load ad.", e3);
                    }
                }
            }
            // Both buttons are set whether or not a native ad was requested: the positive one uses
            // the dialog_title_logout label with DialogButtonListener 1, the negative one the
            // cancel label with listener 2.
            String string3 = getResources().getString(R.string.dialog_title_logout);
            DialogButtonListener dialogButtonListener3 = new DialogButtonListener(this, 1);
            alertParams.setPositiveButton(string3, dialogButtonListener3);
            String string22 = getResources().getString(R.string.dialog_title_cancel);
            DialogButtonListener dialogButtonListener22 = new DialogButtonListener(this, 2);
            alertParams.setNegativeButton(string22, dialogButtonListener22);
            alertDialogBuilder.create().show();
        } else if (id == 16908332) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            handleAdCounter();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        AdLifecycleHandler adLifecycleHandler = this.bottomBannerAd;
        if (adLifecycleHandler != null) {
            adLifecycleHandler.pause();
        }
        AdLifecycleHandler adLifecycleHandler2 = this.topBannerAd;
        if (adLifecycleHandler2 != null) {
            adLifecycleHandler2.pause();
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        try {
            loadHistory();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            loadHistory();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        AdLifecycleHandler adLifecycleHandler = this.bottomBannerAd;
        if (adLifecycleHandler != null) {
            adLifecycleHandler.resume();
        }
        AdLifecycleHandler adLifecycleHandler2 = this.topBannerAd;
        if (adLifecycleHandler2 != null) {
            adLifecycleHandler2.resume();
        }
    }
}
