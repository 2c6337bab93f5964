/*
 * Robolectric tests that open the privacy, history, alphabet and sentence screens through explicit
 * intents, then drive them by clicks, menu items and dialog buttons. History rows are written with
 * DbAdapter before the screen opens. The alphabet screen talks to a LocalTranslationService whose
 * address is placed in the static TranslationRequest.serviceUrl. The sentence flow is followed
 * through the static CategoryHolder and TranslationState, which carry the chosen category and
 * sentences from screen to screen. Assertions read views, the clipboard, the latest toast and the
 * latest dialog as Robolectric records them.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.AdWebViewClient;
import app.translate.CategoryAdapter;
import app.translate.DbAdapter;
import app.translate.HistoryListAdapter;
import app.translate.TranslationRequest;
import app.translate.TranslationState;

import common.CategoryHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import state.AdState;
import translateservice.LocalTranslationService;

/** The privacy, history and lesson screens as the home screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * setup() takes the screen through create, start and resume so its views are laid out and
     * clickable. The explicit Intent gives getIntent() a component naming the screen.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void privacyPolicyLoadsItsPageAndUpCloses() {
        // The gate is set to "not_come" first, so the assertion below proves that opening this
        // screen sets it to "come".
        AdState.appOpenAdStatus = "not_come";
        PrivacyPolicyActivity privacy = open(PrivacyPolicyActivity.class);
        WebView page = privacy.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/privcypolicy.html"));
        assertTrue(shadowOf(page).getWebViewClient() instanceof AdWebViewClient);
        assertEquals("come", AdState.appOpenAdStatus);
        // The Up item, android.R.id.home, is expected to finish the screen.
        shadowOf(privacy).clickMenuItem(android.R.id.home);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void historyListsSavedRowsNewestFirstAndItsRowsCopyAndGo() throws Exception {
        // This screen is opened before any rows exist, so its empty view must be visible.
        TextHistoryListActivity empty = open(TextHistoryListActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty).getVisibility());
        DbAdapter history = new DbAdapter(RuntimeEnvironment.getApplication());
        history.insert("good morning", "gninrom doog", "en", "gom", "en", "gom");
        // The pause puts the two inserts at different times, so "thank you" is strictly the newer
        // row and must be listed first.
        Thread.sleep(5);
        history.insert("thank you", "uoy knaht", "en", "gom", "en", "gom");
        TextHistoryListActivity screen = open(TextHistoryListActivity.class);
        RecyclerView list = screen.findViewById(R.id.historylist);
        assertEquals(View.GONE, screen.findViewById(R.id.empty).getVisibility());
        assertEquals("thank you", ((HistoryListAdapter) list.getAdapter()).items.get(0).fromText);
        // A click on the top row copies its translated text, not its source text, to the clipboard
        // and confirms with a toast.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("uoy knaht", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.history_copied), ShadowToast.getTextOfLatestToast());
        // A long click removes the row: one item remains, and "good morning" moves to position 0.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("good morning", ((HistoryListAdapter) list.getAdapter()).items.get(0).fromText);

        // This menu item opens a confirmation dialog and hides the top ad container while the
        // dialog is up. The negative button only closes the dialog; the positive button finishes
        // the screen.
        shadowOf(screen).clickMenuItem(R.id.action_nativead);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, screen.findViewById(R.id.adtopviewcontainer).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dialog's dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing() && !screen.isFinishing());
        shadowOf(screen).clickMenuItem(R.id.action_nativead);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void alphabetShowsEachCardWithItsTwoTranslations() throws Exception {
        // The service is stopped in the finally block even when an assertion fails, and serviceUrl
        // sends the screen's requests to it.
        LocalTranslationService service = new LocalTranslationService(0);
        TranslationRequest.serviceUrl = service.url();
        try {
            LearnAlphabetActivity alphabet = open(LearnAlphabetActivity.class);
            assertCard(alphabet, "A", "A for Apple", "elppa", "a rof elppA");
            alphabet.findViewById(R.id.next).performClick();
            assertCard(alphabet, "B", "B for Ball", "llab", "b rof llaB");
            // Two previous clicks from B land on A, and the second one leaves it there, so the
            // first card does not wrap around.
            alphabet.findViewById(R.id.previous).performClick();
            alphabet.findViewById(R.id.previous).performClick();
            assertCard(alphabet, "A", "A for Apple", "elppa", "a rof elppA");

            // A null active network makes the screen treat the device as offline. The next click
            // shows the check_internet toast and leaves the translation empty.
            shadowOf((ConnectivityManager) alphabet.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            alphabet.findViewById(R.id.next).performClick();
            assertEquals(alphabet.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
            assertEquals("", text(alphabet, R.id.translation));
        } finally {
            service.stop();
        }
    }

    private static void assertCard(Activity screen, String letter, String caption, String word, String captionWord)
            throws InterruptedException {
        // Translations arrive after the click, so the caption is polled until it is non-empty, at
        // most 100 times at 20 ms (about two seconds), before the values are compared.
        for (int i = 0; i < 100 && text(screen, R.id.translation_caption).isEmpty(); i++) {
            Thread.sleep(20);
            AppHost.idle(Duration.ZERO);
        }
        assertEquals(Arrays.asList(letter, caption, word, captionWord), Arrays.asList(text(screen, R.id.letter),
                text(screen, R.id.word), text(screen, R.id.translation), text(screen, R.id.translation_caption)));
        // A GONE progress bar shows the load has finished, not only that some text appeared.
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void sentenceCategoriesLeadToSubcategoriesAndTheirSentences() throws Exception {
        LearnSentenceActivity sentences = open(LearnSentenceActivity.class);
        RecyclerView categories = sentences.findViewById(R.id.categoryRecyclerView);
        assertEquals("Greetings", ((CategoryAdapter) categories.getAdapter()).items.get(0));
        // Clicking a category stores its name in the static CategoryHolder.selectedCategory, where
        // the next screen reads it.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Greetings", CategoryHolder.selectedCategory);
        AppHost.last = null;
        SubcategoryActivity subcategories = (SubcategoryActivity) AppHost.next(sentences);
        RecyclerView list = subcategories.findViewById(R.id.subcategoryRecyclerView);
        assertEquals(Arrays.asList("Meeting people", "Saying goodbye"), ((CategoryAdapter) list.getAdapter()).items);
        // Position 1 is "Saying goodbye". Clicking it fills the static TranslationState.items with
        // that subcategory's sentences and starts TextDetailsActivity.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Arrays.asList("Goodbye, see you tomorrow.", "Have a good night."), TranslationState.items);
        // The expected class name is built from MainActivity's package, so the check compares the
        // started component's fully qualified name.
        assertEquals(MainActivity.class.getPackage().getName() + ".TextDetailsActivity",
                shadowOf(subcategories).getNextStartedActivity().getComponent().getClassName());
    }
}
