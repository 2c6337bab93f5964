/*
 * Shows alphabet flash cards one at a time and manages the banner and full-screen ads around them.
 * onCreate binds the views, draws the card at currentIndex through showCurrentCard, attaches the
 * previous/next listeners, then sets up two banner slots from remote config and requests a
 * full-screen ad. showCurrentCard builds a fresh card view for the current entry and starts a
 * coroutine that fills in its translation. When the toolbar item handled in onOptionsItemSelected
 * is chosen, updateAdCounterAndShowAd advances the process-wide util.AdState.count and decides
 * whether to show, preload or skip an ad.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import util.AdState;
import util.NetworkUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;

import app.translate.AdLoadRunnable;
import app.translate.AdShownListener;
import app.translate.BackPressCallback;
import app.translate.ConfigManager;
import app.translate.DialogClickListener;
import app.translate.NavigationClickListener;
import app.translate.TextInput;
import app.translate.TranslateTextTask;
import app.translate.TranslationState;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdLifecycleHandler;
import ads.AdRequestHolder;
import ads.AdViewHolder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import requests.AdRequestBuilder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;

import interstitial.FullScreenAd;

import messaging.InAppMessagingManager;

public final class LearnAlphabetActivity extends AppCompatActivity {
    public static final int initialIndex = 0;

    /**
     * Refers to the shared TranslationState list itself rather than a copy, so changes made to
     * that list elsewhere appear on the next showCurrentCard call; each entry is read as a
     * TextInput.
     */
    public final ArrayList cards = TranslationState.alphabetItems;

    public FrameLayout bottomAdContainer;

    public FrameLayout topAdContainer;

    /**
     * Assigned only in the onCreate branches that hide a banner slot and null otherwise, which is
     * why the lifecycle methods null-check both before pausing, resuming or destroying.
     */
    public AdViewHolder topAdView,bottomAdView;

    public FullScreenAd interstitialAd;

    public final FirebaseRemoteConfig remoteConfig = ConfigManager.getInstance();

    public FirebaseAnalytics firebaseAnalytics;

    public InAppMessagingManager inAppMessaging;

    public ViewFlipper viewFlipper;

    public Button prevButton;

    public Button nextButton;

    /**
     * Index into cards of the card on screen; it starts at 0, and showCurrentCard draws nothing
     * when it is outside the list bounds.
     */
    public int currentIndex;

    public Toolbar toolbar;

    /**
     * Registered in onCreate with this activity as lifecycle owner, so the dispatcher drops it
     * when the activity is destroyed.
     */
    public final BackPressCallback onBackCallback = new BackPressCallback(this, 4);

    /**
     * Tests the remote-config thresholds in order: ads_count, then load_ads_count, then
     * in_app_ads_count, else a plain increment. Matches are exact, so a count that steps past a
     * threshold does not trigger it. Example with load_ads_count 4, ads_count 5, count_reset 0,
     * count_increment 1: a count of 4 becomes 5 and starts a load; the next call finds 5, resets
     * to 0 and shows the ad if one is held.
     */
    public final void updateAdCounterAndShowAd() {
        if (AdState.count == (int) this.remoteConfig.getLong("ads_count")) {
            // The reset happens before the show attempt, so the cycle restarts whether or not an
            // ad is ready.
            AdState.count = (int) this.remoteConfig.getLong("count_reset");

            // No method of this class assigns interstitialAd; when it is null a load is requested
            // instead, and nothing is shown on this call.
            if (this.interstitialAd != null) {
                this.interstitialAd.setFullScreenContentCallback(new AdShownListener(this, 2));
                if (this.interstitialAd != null) {

                    this.interstitialAd.show(this);
                    return;
                }
                return;
            }

            loadInterstitialAd();
        } else if (AdState.count == (int) this.remoteConfig.getLong("load_ads_count")) {
            // Starts a load one threshold before the show threshold while still advancing the
            // count.
            AdState.count += (int) this.remoteConfig.getLong("count_increment");

            loadInterstitialAd();
        } else if (AdState.count == (int) this.remoteConfig.getLong("in_app_ads_count")) {
            AdState.count += (int) this.remoteConfig.getLong("count_increment");

            // The flag is compared ignoring case, so "ON" also enables this branch; the count has
            // already advanced either way.
            if (this.remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {

                FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
                firebaseAnalytics.a(new Bundle());
            }
        } else {

            AdState.count += (int) this.remoteConfig.getLong("count_increment");
        }
    }

    /**
     * Replaces the flipper's content with one freshly inflated card for cards[currentIndex]. The
     * letter and the "letter for word" line are set at once; the translation fields start empty
     * with the progress bar visible, and TranslateTextTask receives those views to fill in later.
     */
    public final void showCurrentCard() {
        List list = this.cards;
        int size = list.size();
        int i = this.currentIndex;
        if (i >= 0 && i < size) {
            TextInput textInput = (TextInput) list.get(i);
            // The flipper is passed only for layout parameters, not attached, because the card is
            // added after the old one is removed below.
            View inflate = LayoutInflater.from(this).inflate(R.layout.alphabet_item, viewFlipper, false);
            View findViewById = inflate.findViewById(R.id.letter);
            TextView textView = (TextView) findViewById;
            View findViewById2 = inflate.findViewById(R.id.word);
            TextView textView2 = (TextView) findViewById2;
            View findViewById3 = inflate.findViewById(R.id.translation);
            TextView textView3 = (TextView) findViewById3;
            View findViewById4 = inflate.findViewById(R.id.translation_caption);
            TextView textView4 = (TextView) findViewById4;
            View findViewById5 = inflate.findViewById(R.id.progressBar);
            ProgressBar progressBar = (ProgressBar) findViewById5;
            textView3.setMovementMethod(new ScrollingMovementMethod());
            textView4.setMovementMethod(new ScrollingMovementMethod());
            textView.setText(textInput.letter);
            textView2.setText(textInput.letter + " for " + textInput.word);
            textView3.setText("");
            textView4.setText("");
            progressBar.setVisibility(View.VISIBLE);
            // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed; without a network only a toast appears and the translation
            // fields stay empty.
            if (NetworkUtils.isNetworkAvailable(this)) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateTextTask(this, textInput, textView3, textView2, textView4, progressBar, null));
            } else {
                Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            }
            ViewFlipper viewFlipper2 = viewFlipper;
            // Clearing first keeps the flipper holding exactly one child, the current card.
            viewFlipper2.removeAllViews();
            ViewFlipper viewFlipper3 = viewFlipper;
            viewFlipper3.addView(inflate);
        }
    }

    public final void loadInterstitialAd() {
        AdRequestHolder adRequest = new AdRequestHolder(new AdRequestBuilder(27));
        FullScreenAd.load(this, getResources().getString(R.string.admob_interstitial), adRequest, new DialogClickListener(this,
                2));
    }

    /**
     * viewFlipper must be bound before showCurrentCard, which inflates into it; the ad containers
     * are bound later because only the ad setup reads them.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_learn_alphabet);
        View findViewById = findViewById(R.id.toolbar);
        toolbar = (Toolbar) findViewById;
        toolbar.setTitle(getResources().getString(R.string.learn_alphabet));

        Toolbar toolbar2 = toolbar;
        setSupportActionBar(toolbar2);

        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            supportActionBar2.show();
        }

        // This flag lives on state.AdState, a different class from the util.AdState whose counter
        // this activity advances.
        state.AdState.appOpenAdStatus = "come";
        View findViewById2 = findViewById(R.id.viewFlipper);
        viewFlipper = (ViewFlipper) findViewById2;
        View findViewById3 = findViewById(R.id.previous);
        prevButton = (Button) findViewById3;
        View findViewById4 = findViewById(R.id.next);
        nextButton = (Button) findViewById4;

        getOnBackPressedDispatcher().addCallback(this, onBackCallback);
        // With an empty list no card is drawn and the flipper keeps whatever the layout gave it.
        if (!this.cards.isEmpty()) {
            showCurrentCard();
        }

        Button button = prevButton;
        button.setOnClickListener(new NavigationClickListener(this, 0));
        Button button2 = nextButton;
        button2.setOnClickListener(new NavigationClickListener(this, 1));
        View findViewById5 = findViewById(R.id.adtopviewcontainer);
        this.topAdContainer = (FrameLayout) findViewById5;
        View findViewById6 = findViewById(R.id.adviewcontainer);
        this.bottomAdContainer = (FrameLayout) findViewById6;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.firebaseAnalytics = firebaseAnalytics;
        InAppMessagingManager inAppMessagingManager = InAppMessagingManager.getInstance();
        this.inAppMessaging = inAppMessagingManager;
        inAppMessagingManager.enableDataCollection();

        InAppMessagingManager inputAppMessaging = this.inAppMessaging;
        inputAppMessaging.messagesSuppressed = false;

        // When the tag reads "come" the slot is shown and the ad runnable goes through
        // runOnUiThread, which runs it at once since onCreate is already on the UI thread;
        // otherwise a banner holder is created with the banner unit id while its slot is hidden,
        // and that holder is what the lifecycle methods later pause, resume and destroy.
        if (this.remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            FrameLayout frameLayout = this.topAdContainer;
            frameLayout.setVisibility(View.VISIBLE);
            runOnUiThread(new AdLoadRunnable(this, 0));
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
            runOnUiThread(new AdLoadRunnable(this, 1));
        } else {
            AdViewHolder adViewHolder2 = new AdViewHolder(this);
            this.bottomAdView = adViewHolder2;
            adViewHolder2.setAdUnitId(getResources().getString(R.string.admob_banner));
            FrameLayout frameLayout4 = this.bottomAdContainer;
            frameLayout4.setVisibility(View.GONE);
        }

        // A full-screen load is requested on every creation, independent of the counter.
        loadInterstitialAd();
    }

    @Override
    public final void onDestroy() {
        // Banner holders are torn down before the activity's own teardown in super.onDestroy.
        AdLifecycleHandler adLifecycleHandler = this.bottomAdView;
        if (adLifecycleHandler != null) {
            adLifecycleHandler.destroy();
        }
        AdLifecycleHandler adLifecycleHandler2 = this.topAdView;
        if (adLifecycleHandler2 != null) {
            adLifecycleHandler2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only this one item id triggers navigation; every item, matched or not, is still passed
        // to the superclass.
        if (item.getItemId() == 16908332) {

            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity in
            // the task instead of stacking another copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // The ad counter advances only on this navigation path, after the intent has been
            // sent.
            updateAdCounterAndShowAd();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Banners are paused before super.onPause and resumed after super.onResume, so they run
        // only while the activity is in the foreground.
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
}
