/*
 * Lists the distinct subcategories stored in the grammer table for
 * CategoryHolder.selectedCategory, with optional top and bottom banners chosen by remote config.
 * onCreate reads the rows synchronously from SQLite into a TextListAdapter, registers the back
 * callback, sets up Firebase Analytics and In-App Messaging, and calls loadConsentForm. The up
 * button returns to LearnSentenceActivity and advances the shared AdCounter, whose thresholds come
 * from remote config. The banner fields may be null depending on the onCreate path, which is why
 * every lifecycle method checks them before use.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import androidx.appcompat.app.ActionBar;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdRequest;
import ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.AdLoadCallback;
import common.BackPressedCallback;
import app.translate.SubcategoryBannerSetup;
import common.CategoryHolder;
import common.DatabaseHelper;
import common.FullScreenCallback;
import common.ListDiffCallback;
import app.translate.ConfigManager;
import common.TextListAdapter;

import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.DiffUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import handlers.ItemClickHandler;

import inappmessaging.FirebaseInAppMessaging;

import java.util.ArrayList;

import q2.a_2;

import kotlin.jvm.internal.Intrinsics;

import state.AdCounter;
import state.AdState;

public final class SubcategoryActivity extends AppCompatActivity {
    /**
     * Opened in onCreate and closed in onDestroy; the query below runs on the main thread through
     * its readable database.
     */
    public DatabaseHelper dbHelper;
    public TextListAdapter subcategoryAdapter;
    public Toolbar toolbar;

    public AdView topAdView;
    public AdView bottomAdView;

    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;
    public FirebaseAnalytics firebaseAnalytics;

    public FirebaseInAppMessaging inAppMessaging;

    /**
     * Read by handleAdCounter; when null it calls loadConsentForm instead.
     */
    public a_2 interstitialAd;

    public final FirebaseRemoteConfig remoteConfig = ConfigManager.getInstance();
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 8);

    /**
     * Builds a request from the same parameters as the splash screen and calls a_2.a with the
     * publisher id string and an AdLoadCallback bound to this activity.
     */
    public final void loadConsentForm() {
        U0.j_2 params = new U0.j_2(27);
        AdRequest adRequest = (new AdRequest(params));

        a_2.a(this, getResources().getString(R.string.Publisher_ID), adRequest, new AdLoadCallback(this, 6));
    }

    // Advances the shared ad counter and shows or loads an ad at the thresholds set in remote config
    public final void handleAdCounter() {
        // Branches are checked in order, so if two thresholds are equal the ads_count branch wins.
        // With illustrative values ads_count 5, count_reset 0, load_ads_count 3, in_app_ads_count
        // 4 and count_increment 1, counts 0, 1 and 2 step up by one, 3 calls loadConsentForm and
        // becomes 4, 4 runs the in-app branch and becomes 5, and 5 resets to 0. Remote longs are
        // cast to int, so values outside the int range do not survive the cast.
        if (AdCounter.count == (int) remoteConfig.getLong("ads_count")) {
            // The reset happens before the null check, so the counter restarts even when only
            // loadConsentForm is called.
            AdCounter.count = (int) remoteConfig.getLong("count_reset");

            if (interstitialAd != null) {
                a_2 ad = interstitialAd;
                ad.b(new FullScreenCallback(this, 6));

                a_2 ad2 = interstitialAd;
                if (ad2 != null) {
                    ad2.c(this);
                }
            } else {
                loadConsentForm();
            }
        } else if (AdCounter.count == (int) remoteConfig.getLong("load_ads_count")) {
            AdCounter.count += (int) remoteConfig.getLong("count_increment");
            loadConsentForm();
        } else if (AdCounter.count == (int) remoteConfig.getLong("in_app_ads_count")) {
            AdCounter.count += (int) remoteConfig.getLong("count_increment");
            // Only when the flag reads "on" in any letter case is an empty Bundle passed to the
            // analytics instance; the count has already advanced either way.
            String isInAppOnOff = remoteConfig.getString("inapp_ads");
            if (isInAppOnOff.equalsIgnoreCase("on")) {
                FirebaseAnalytics analytics = firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                    throw null;
                }
                // Create a Bundle
                Bundle bundle = new Bundle();
                analytics.a(bundle);
            }
        } else {
            // Increment the count when an action is performed
            AdCounter.count += (int) remoteConfig.getLong("count_increment");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_subcategory);
        View viewById2 = findViewById(R.id.toolbar);
        SubcategoryActivity subcategoryActivity = this;
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        toolbar = (Toolbar) viewById2;
        toolbar.setTitle(CategoryHolder.selectedCategory);
        Toolbar toolbar2 = subcategoryActivity.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar2);
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar actionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar2);
            actionBar2.show();
        }
        AdState.appOpenAdStatus = "come";

        dbHelper = new DatabaseHelper(this);

        // Now let's setup RecyclerView
        String category = CategoryHolder.selectedCategory;

        View viewById = findViewById(R.id.subcategoryRecyclerView);
        subcategoryAdapter = new TextListAdapter(new ArrayList(), new ItemClickHandler(14, this), 2);
        ((RecyclerView) viewById).setLayoutManager(new LinearLayoutManager(this));
        TextListAdapter listAdapter = subcategoryAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subcategoryAdapter");
            throw null;
        }
        ((RecyclerView) viewById).setAdapter(listAdapter);
        DatabaseHelper helper = dbHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        // A null selected category throws here, before any query runs.
        Intrinsics.checkNotNullParameter(category, "category");

        ArrayList subcategoryList = new ArrayList();

        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
        // The category is bound as a selection argument rather than concatenated, and DISTINCT
        // keeps each subcategory once even when many rows share it.
        Cursor rawQuery = readableDatabase.rawQuery("SELECT DISTINCT subcat FROM grammer WHERE cat=?", new String[]{category});
        Intrinsics.checkNotNullExpressionValue(rawQuery, "rawQuery(...)");

        // An empty result skips the loop and leaves the list empty; a NULL subcat value fails the
        // not-null check and throws.
        if (rawQuery.moveToFirst()) {
            do {
                int index = rawQuery.getColumnIndexOrThrow("subcat");
                String string = rawQuery.getString(index);
                Intrinsics.checkNotNull(string);
                subcategoryList.add(string);
            } while (rawQuery.moveToNext());
        }

        rawQuery.close();

        TextListAdapter adapter = subcategoryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subcategoryAdapter");
            throw null;
        }
        // The diff is calculated while adapter.items still holds the old contents; the same list
        // object is then refilled in place and the updates dispatched to the adapter.
        DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(adapter, subcategoryList, 1));
        ArrayList list = adapter.items;
        list.clear();
        list.addAll(subcategoryList);
        diffResult.dispatchUpdatesTo(adapter);

        // Set the OnBackPressedCallback
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        View viewById1 = findViewById(R.id.adTopViewContainer);
        Intrinsics.checkNotNullExpressionValue(viewById1, "findViewById(...)");
        topAdContainer = (FrameLayout) viewById1;

        View viewById3 = findViewById(R.id.adviewcontainer);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        bottomAdContainer = (FrameLayout) viewById3;

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.firebaseAnalytics = instance;

        // Get the FirebaseInAppMessaging instance
        FirebaseInAppMessaging instance2 = FirebaseInAppMessaging.a();
        Intrinsics.checkNotNullExpressionValue(instance2, "getInstance(...)");
        this.inAppMessaging = instance2;
        instance2.b();
        FirebaseInAppMessaging messaging = inAppMessaging;
        if (messaging == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInAppMessaging");
            throw null;
        }
        messaging.d = false;

        // Each banner is configured independently: with the remote tag "come" in any case, its
        // container is shown and SubcategoryBannerSetup runs, immediately, because onCreate is on
        // the main thread and runOnUiThread does not post there. Otherwise an AdView with the
        // banner unit id is stored in the field but not added to the container here, and the
        // container is hidden.
        if (remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            View view = topAdContainer;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                runOnUiThread(new SubcategoryBannerSetup(this, 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            }
        } else {
            AdView adView = new AdView(this);
            this.topAdView = adView;
            adView.setAdUnitId(getResources().getString(R.string.admob_banner));
            View view = topAdContainer;
            if (view != null) {
                view.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            }
        }

        if (remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            View view = bottomAdContainer;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                runOnUiThread(new SubcategoryBannerSetup(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
            }
        } else {
            AdView adView = new AdView(this);
            this.bottomAdView = adView;
            adView.setAdUnitId(getResources().getString(R.string.admob_banner));
            View view = bottomAdContainer;
            if (view != null) {
                view.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
            }
        }


        // Runs on every creation, independent of the ad counter.
        loadConsentForm();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // For the matching menu id, LearnSentenceActivity is started with FLAG_ACTIVITY_CLEAR_TOP,
        // so if it is already in the task the activities above it, including this one, are
        // finished; the ad counter advances on each such press.
        if (itemId == 16908332) {
            // Redirect to LearnSentenceActivity
            Intent intent = new Intent(this, LearnSentenceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            handleAdCounter();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Both banner fields may be null depending on the onCreate path, so each is checked; banners
     * are handled before super.onPause and after super.onResume.
     */
    @Override
    public final void onPause() {
        AdView adView = bottomAdView;
        if (adView != null) {
            adView.c();
        }
        AdView adView2 = topAdView;
        if (adView2 != null) {
            adView2.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdView adView = bottomAdView;
        if (adView != null) {
            adView.d();
        }
        AdView adView2 = topAdView;
        if (adView2 != null) {
            adView2.d();
        }
    }

    @Override
    public final void onDestroy() {
        AdView adView = bottomAdView;
        if (adView != null) {
            adView.a();
        }
        AdView adView2 = topAdView;
        if (adView2 != null) {
            adView2.a();
        }
        dbHelper.close();
        super.onDestroy();
    }
}
