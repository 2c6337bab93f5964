/*
 * Lists the sentence categories stored in a bundled SQLite database, with the same banner and
 * full-screen ad handling as the alphabet screen. On first launch onCreate copies data.db from the
 * app assets into the databases directory, opens it through HistoryDbHelper, reads each distinct
 * category and pushes that list into a RecyclerView adapter through a DiffUtil update. Row taps go
 * to a CategoryClickHandler. The banner setup, full-screen load and updateAdCounterAndShowAd read
 * the same remote-config keys and the same util.AdState.count as the alphabet screen, and the
 * whole of onCreate is wrapped so checked exceptions escape unchanged.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import callbacks.CategoryClickHandler;

import util.AdState;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.AdDisplayRunnable;
import app.translate.AdShownListener;
import app.translate.BackPressCallback;
import app.translate.CategoryAdapter;
import app.translate.CategoryUpdateTask;
import app.translate.ConfigManager;
import app.translate.DialogClickListener;
import app.translate.HistoryDbHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdLifecycleHandler;
import ads.AdRequestHolder;
import ads.AdViewHolder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import requests.AdRequestBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import interstitial.FullScreenAd;

import messaging.InAppMessagingManager;

public final class LearnSentenceActivity extends AppCompatActivity {
    public static final int initialIndex = 0;

    /**
     * Created in onCreate only after the database file is in place, used for the category query,
     * and closed in onDestroy.
     */
    public HistoryDbHelper dbHelper;
    public CategoryAdapter categoryAdapter;
    public Toolbar toolbar;
    public FrameLayout bottomAdContainer;

    public FrameLayout topAdContainer;

    /**
     * Assigned only when a banner slot is hidden and null otherwise, hence the null checks in
     * onPause, onResume and onDestroy.
     */
    public AdViewHolder topAdView,bottomAdView;

    public FullScreenAd interstitialAd;

    public final FirebaseRemoteConfig remoteConfig = ConfigManager.getInstance();

    public FirebaseAnalytics firebaseAnalytics;

    public InAppMessagingManager inAppMessaging;

    /**
     * Added to the back-press dispatcher in onCreate after the category list is filled, with this
     * activity as lifecycle owner.
     */
    public final BackPressCallback onBackCallback = new BackPressCallback(this, 5);

    /**
     * Shares util.AdState.count with the alphabet screen, so navigation on either screen moves the
     * same count toward each threshold. Thresholds are tested in order with exact matches:
     * ads_count resets to count_reset and shows or loads an ad, load_ads_count and
     * in_app_ads_count advance by count_increment, and any other value only advances. Example with
     * in_app_ads_count 2 and count_increment 1: a count of 2 becomes 3, and the analytics call
     * runs only if inapp_ads is "on".
     */
    public final void updateAdCounterAndShowAd() {
        if (AdState.count == (int) this.remoteConfig.getLong("ads_count")) {
            AdState.count = (int) this.remoteConfig.getLong("count_reset");

            // An ad is shown only if one is held; otherwise a load starts and this call shows
            // nothing.
            if (this.interstitialAd != null) {
                this.interstitialAd.setFullScreenContentCallback(new AdShownListener(this, 3));
                if (this.interstitialAd != null) {

                    this.interstitialAd.show(this);
                    return;
                }
                return;
            }

            loadInterstitialAd();
        } else if (AdState.count == (int) this.remoteConfig.getLong("load_ads_count")) {
            AdState.count += (int) this.remoteConfig.getLong("count_increment");

            loadInterstitialAd();
        } else if (AdState.count == (int) this.remoteConfig.getLong("in_app_ads_count")) {
            AdState.count += (int) this.remoteConfig.getLong("count_increment");

            if (this.remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {

                FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
                firebaseAnalytics.a(new Bundle());
            }
        } else {

            AdState.count += (int) this.remoteConfig.getLong("count_increment");
        }
    }

    /**
     * Each call starts a new load; the result reaches the listener passed here, since the method
     * itself returns nothing.
     */
    public final void loadInterstitialAd() {
        AdRequestHolder adRequest = new AdRequestHolder(new AdRequestBuilder(27));
        FullScreenAd.load(this, getResources().getString(R.string.admob_interstitial), adRequest, new DialogClickListener(this,
                3));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The body is wrapped so the checked IOException that opening the asset can throw leaves
        // onCreate, which declares no exceptions, without being wrapped in another type.
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_learn_sentence);
            View findViewById = findViewById(R.id.toolbar);
            toolbar = (Toolbar) findViewById;
            toolbar.setTitle(getResources().getString(R.string.learn_sentence));

            Toolbar toolbar2 = toolbar;
            setSupportActionBar(toolbar2);

            if (getSupportActionBar() != null) {
                ActionBar supportActionBar = getSupportActionBar();
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                ActionBar supportActionBar2 = getSupportActionBar();
                supportActionBar2.show();
            }

            state.AdState.appOpenAdStatus = "come";
            // Path of data.db in the app's private databases directory, which the copy below
            // targets.
            String absolutePath = getDatabasePath("data.db").getAbsolutePath();

            // Copy the bundled database out of the assets on first start.
            File file = new File(absolutePath);
            // A copy happens only when no file exists, so an installed copy is never overwritten
            // by a newer asset.
            if (!file.exists()) {
                // The databases directory may not exist before any database has been opened, so it
                // is created first.
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                InputStream open = getAssets().open("data.db");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(absolutePath);
                    try {
                        // Copies in 8192-byte chunks; the nested closeFinally calls close the
                        // output and then the input on success and on failure, keeping the first
                        // error as the one thrown.
                        ByteStreamsKt.copyTo(open, fileOutputStream, 8192);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(open, th);
                    throw th;
                }
                CloseableKt.closeFinally(open, null);
            }

            this.dbHelper = new HistoryDbHelper(this);
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.categoryRecyclerView);
            // The adapter starts with an empty list so the RecyclerView has it before the query
            // runs; the rows are filled further down.
            this.categoryAdapter = new CategoryAdapter(new ArrayList(), new CategoryClickHandler(13
                    , this), 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            CategoryAdapter categoryAdapter2 = this.categoryAdapter;
            recyclerView.setAdapter(categoryAdapter2);

            SQLiteOpenHelper sQLiteOpenHelper = this.dbHelper;

            ArrayList arrayList = new ArrayList();
            // DISTINCT leaves one row per category name; an empty table gives an empty list
            // because moveToFirst returns false, and getColumnIndexOrThrow throws if the cat
            // column is absent.
            Cursor rawQuery = sQLiteOpenHelper.getReadableDatabase().rawQuery(
                    "SELECT DISTINCT cat FROM grammer", null);
            if (rawQuery.moveToFirst()) {
                do {
                    String string = rawQuery.getString(rawQuery.getColumnIndexOrThrow("cat"));
                    arrayList.add(string);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();

            CategoryAdapter categoryAdapter3 = this.categoryAdapter;
            // The diff is computed while the adapter still holds its old items, which it compares
            // with the new list; only then are the items replaced and the changes dispatched, so
            // the list updates from empty to the categories.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CategoryUpdateTask(categoryAdapter3, arrayList, 0));
            categoryAdapter3.items.clear();
            categoryAdapter3.items.addAll(arrayList);
            diffResult.dispatchUpdatesTo(categoryAdapter3);
            getOnBackPressedDispatcher().addCallback(this, this.onBackCallback);
            View findViewById2 = findViewById(R.id.adtopviewcontainer);
            this.topAdContainer = (FrameLayout) findViewById2;
            View findViewById3 = findViewById(R.id.adviewcontainer);
            this.bottomAdContainer = (FrameLayout) findViewById3;
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            this.firebaseAnalytics = firebaseAnalytics;
            InAppMessagingManager inAppMessagingManager = InAppMessagingManager.getInstance();
            this.inAppMessaging = inAppMessagingManager;
            inAppMessagingManager.enableDataCollection();
            InAppMessagingManager adView = this.inAppMessaging;
            adView.messagesSuppressed = false;

            // Same banner rule as the alphabet screen: "come" shows the slot and runs the ad
            // runnable at once on the UI thread, any other value creates a hidden holder that the
            // lifecycle methods manage.
            if (this.remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
                FrameLayout frameLayout = this.topAdContainer;
                frameLayout.setVisibility(View.VISIBLE);
                runOnUiThread(new AdDisplayRunnable(this, 0));
            } else {

                AdViewHolder adViewHolder = new AdViewHolder(this);
                this.topAdView = adViewHolder;
                adViewHolder.setAdUnitId(getResources().getString(R.string.admob_banner));
                FrameLayout frameLayout2 = this.topAdContainer;
                frameLayout2.setVisibility(View.GONE);
            }

            if (this.remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
                FrameLayout frameLayout3 = this.bottomAdContainer;
                frameLayout3.setVisibility(View.VISIBLE);
                runOnUiThread(new AdDisplayRunnable(this, 1));
            } else {

                AdViewHolder adViewHolder2 = new AdViewHolder(this);
                this.bottomAdView = adViewHolder2;
                adViewHolder2.setAdUnitId(getResources().getString(R.string.admob_banner));
                FrameLayout frameLayout4 = this.bottomAdContainer;
                frameLayout4.setVisibility(View.GONE);
            }

            // Requested on every creation, independent of the counter.
            loadInterstitialAd();
        }

        catch(Throwable error){
            // rethrow never returns; its RuntimeException return type only lets the call sit in a
            // throw statement, so the compiler treats onCreate as ending here.
            throw rethrow(error);
        }
    }

    @Override
    public final void onDestroy() {
        AdLifecycleHandler adLifecycleHandler = this.bottomAdView;
        if (adLifecycleHandler != null) {
            adLifecycleHandler.destroy();
        }
        AdLifecycleHandler adLifecycleHandler2 = this.topAdView;
        if (adLifecycleHandler2 != null) {
            adLifecycleHandler2.destroy();
        }
        // Releases the database opened for the category query, after the banners are torn down and
        // before super.onDestroy.
        this.dbHelper.close();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only this one item id navigates to MainActivity with CLEAR_TOP and advances the ad
        // counter; every item still reaches the superclass.
        if (item.getItemId() == 16908332) {

            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            updateAdCounterAndShowAd();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Banners are paused before super.onPause and resumed after super.onResume, so they run
        // only in the foreground.
        AdLifecycleHandler adLifecycleHandler = this.bottomAdView;
        if (adLifecycleHandler != null) {
            adLifecycleHandler.pause();
        }
        AdLifecycleHandler adLifecycleHandler2 = this.topAdView;
        if (adLifecycleHandler2 != null) {
            adLifecycleHandler2.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdLifecycleHandler adLifecycleHandler = this.bottomAdView;
        if (adLifecycleHandler != null) {
            adLifecycleHandler.resume();
        }
        AdLifecycleHandler adLifecycleHandler2 = this.topAdView;
        if (adLifecycleHandler2 != null) {
            adLifecycleHandler2.resume();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
