/*
 * Each test starts the app through AppHost and begins on the home screen that the splash hands
 * over to, with the shared counter at zero. The tests tap cards, menu items and buttons. They then
 * check the started intents, AdCounter.count, the dialogs, and the interstitial and app-open ad
 * objects that the screen and MyApplication hold.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.translate.AdShownListener;

import com.google.android.gms.internal.ads.N5_2;

import common.AppOpenAdCallback;

import interstitial.FullScreenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Date;
import java.util.List;

import state.AdCounter;
import state.AdState;

/** The home screen as the launcher reaches it: cards, ad counter, exit dialog, menus, rating, app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MainActivity home;

    @Before
    public void start() throws Exception {
        // The counter is static and outlives each test, so it is zeroed before launch; otherwise
        // the expected counts would shift.
        AdCounter.count = 0;
        home = (MainActivity) AppHost.launch();
    }

    @Test
    public void cardsOpenTheirScreensAndStepTheSharedAdCounter() {
        String[] screens = {"TextTranslate", "VoiceTranslate", "ImageTranslate", "CameraTranslate", "TextChatTranslate",
                "VoiceChatTranslate", "AITextChatTranslate", "AIVoiceChatTranslate", "LearnSentence", "LearnAlphabet",
                "PrivacyPolicy"};
        int[] cards = {R.id.texttranslate, R.id.voicetranslate, R.id.imagetranslate, R.id.cameratranslate,
                R.id.translatetextchat, R.id.voicetranslatechat, R.id.translateaitextchat, R.id.voicetranslateaichat,
                R.id.learnsentence, R.id.learnalphabet, R.id.privacypolicy};
        // Remote-config defaults: load at 1, in-app event at 2, show at 3 (then back to 0), step 1.
        int[] counts = {1, 2, 3, 0, 1, 2, 3, 0, 1, 2, 3};
        for (int i = 0; i < cards.length; i++) {
            FullScreenAd ad = new FullScreenAd();
            // A fresh ad is placed only when the counter stands at 1. Only the click that moves it
            // to 2 finds one; every other click starts with none.
            home.interstitialAd = AdCounter.count == 1 ? ad : null;
            home.findViewById(cards[i]).performClick();
            // Cards and screens pair by position, and BuildConfigName turns each screen name into
            // the expected activity class name.
            assertEquals(BuildConfigName.of(screens[i]), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(counts[i], AdCounter.count);
            // Runs queued main-looper tasks without moving the clock forward, letting the load
            // attempts finish before the field is checked.
            AppHost.idle(Duration.ZERO);
            // The load step's and the ad-less show step's loads end with no fill, which empties the field.
            assertNull(home.interstitialAd);
        }
        // At the show step a loaded ad is shown; once dismissed the screen drops it.
        FullScreenAd ad = new FullScreenAd();
        // After eleven clicks the counter is back at 3, the last entry of counts, so this click is
        // a show step and resets it to 0.
        home.interstitialAd = ad;
        home.findViewById(R.id.texttranslate).performClick();
        assertEquals(0, AdCounter.count);
        assertTrue(ad.fullScreenContentCallback instanceof AdShownListener);
        // Dismissing must clear the screen's own reference to the ad.
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
        assertNull(home.interstitialAd);
    }

    @Test
    public void backAsksToExitAndItsButtonsExitOrCancel() throws Exception {
        // Back on the home screen opens the exit dialog and hides the top ad container while the
        // dialog is up.
        home.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, home.topAdContainer.getVisibility());
        // The positive button only closes the dialog; the negative button is the one that finishes
        // the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(Duration.ZERO);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle(Duration.ZERO);
        assertTrue(home.isFinishing());
    }

    @Test
    public void historyOpensTheListAndTheOverflowOffersPrivacySettings() {
        // The ads entry is hidden, and the history entry opens the saved-text list and counts as
        // one click on the shared counter.
        assertFalse(shadowOf(home).getOptionsMenu().findItem(R.id.ads).isVisible());
        shadowOf(home).clickMenuItem(R.id.historytext);
        assertEquals(TextHistoryListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, AdCounter.count);
        // The overflow popup, anchored on the tapped item, lists the privacy settings; tapping it asks
        // the consent form, which the stand-in says is not required.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        // The popup is the window added last, and findList walks it to find its list.
        ListView list = findList(windows.get(windows.size() - 1));
        assertEquals(home.getString(R.string.privacy_settings), ((MenuItem) list.getAdapter().getItem(0)).getTitle().toString());
        list.performItemClick(list, 0, 0);
        assertEquals("Privacy options form is not required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateUsShowsTheRatingDialog() {
        Dialog before = ShadowDialog.getLatestDialog();
        home.findViewById(R.id.rateus).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        // A new dialog must be showing, and the counter staying at 0 shows that this button does
        // not step it.
        assertTrue(rating != before && rating.isShowing());
        assertEquals(0, AdCounter.count);
    }

    @Test
    public void returningToTheForegroundShowsTheAppOpenAdOnceTheHomeOpenedTheGate() throws Exception {
        // By this point launch has reached the home screen, which has set the gate to "come".
        assertEquals("come", AdState.appOpenAdStatus);
        ActivityController<?> controller = AppHost.last;
        // Stopping the last screen and idling one second lets the process lifecycle record the app
        // as backgrounded before it returns.
        controller.pause().stop();
        AppHost.idle(Duration.ofSeconds(1));
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        N5_2 ad = new N5_2();
        app.appOpenAdManager.appOpenAd = ad;
        // A load time of now keeps the ad well inside the four-hour window, so it counts as usable
        // on return.
        app.appOpenAdManager.loadTime = new Date().getTime();
        controller.restart().resume();
        // Returning to the foreground must have shown the ad, which leaves an AppOpenAdCallback
        // inside it, and the application must track the home screen as current.
        assertTrue(ad.b.u instanceof AppOpenAdCallback);
        assertSame(home, app.currentActivity);
    }

    /**
     * Depth-first search that returns the first ListView it meets, or null when the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** The screens that have no file yet are named here by their class name. */
    private static final class BuildConfigName {
        static String of(String screen) {
            // For example, "LearnSentence" gives MainActivity's package followed by
            // ".LearnSentenceActivity".
            return MainActivity.class.getPackage().getName() + "." + screen + "Activity";
        }
    }
}
