/*
 * Drives the text and voice chat screens through Robolectric against the service that
 * TranslationServiceRule provides. Sending or speaking adds two rows, and a row's Translate button
 * rewrites that message in place. A failing service URL leaves an error text instead.
 * Remote-config defaults decide which banner containers show.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.translate.ConfigManager;
import app.translate.TranslationRequest;
import translateservice.TranslationServiceRule;

@RunWith(RobolectricTestRunner.class)
public class AIChatTranslateActivitiesTest {
    @Rule
    public final TranslationServiceRule service = new TranslationServiceRule();

    /**
     * Runs pending main-looper work first, so the adapter's latest changes are bound. A position
     * that is not laid out yields a null holder, and the test ends in a NullPointerException.
     */
    private static View row(RecyclerView list, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static String shown(RecyclerView list, int index) {
        return ((TextView) row(list, index).findViewById(R.id.message)).getText().toString();
    }

    /** Taps the row's Translate button and waits until the message at index has been replaced. */
    private static String translate(RecyclerView list, int index) throws InterruptedException {
        String before = shown(list, index);
        row(list, index).findViewById(R.id.translate).performClick();
        // Polls for any change in the row's text, so a translation equal to the old text would
        // never end the wait.
        TranslationServiceRule.await(() -> !shown(list, index).equals(before));
        return shown(list, index);
    }

    @Test
    public void textChatRepliesAndTranslatesMessagesInPlace() throws InterruptedException {
        AITextChatTranslateActivity activity = Robolectric.buildActivity(AITextChatTranslateActivity.class).setup().get();
        // Blank input sends nothing: the adapter stays empty and no request starts.
        activity.messageInput.setText("  ");
        activity.findViewById(R.id.send).performClick();
        assertEquals(0, activity.adapter.getItemCount());

        activity.messageInput.setText("Good morning");
        activity.findViewById(R.id.send).performClick();
        // Sending adds the user's message and a reply, and the typing indicator is hidden once
        // both are in.
        TranslationServiceRule.await(() -> activity.adapter.getItemCount() == 2);
        assertEquals(View.GONE, activity.typingIndicator.getVisibility());
        assertTrue(activity.adapter.messages.get(0).isUser);
        assertEquals("Good morning", shown(activity.recyclerView, 1));

        // The row text becomes the original, then a fixed separator, then the translation; here
        // the service returns each word reversed.
        assertEquals("Good morning\n\nTranslated Text :-\n\ndoog gninrom", translate(activity.recyclerView, 1));
        // A path the service does not answer turns the next translation into the error text, and
        // the first message keeps its user flag.
        TranslationRequest.serviceUrl = service.url().replace("/translate_a/single", "/missing");
        assertEquals("Translation failed", translate(activity.recyclerView, 0));
        assertTrue(activity.adapter.messages.get(0).isUser);
    }

    @Test
    public void voiceChatTakesSpokenWordsAndShowsBannersAsConfigured() throws Exception {
        AIVoiceChatTranslateActivity activity = Robolectric.buildActivity(AIVoiceChatTranslateActivity.class).setup().get();
        assertSame(activity.topAdView, activity.adtopviewcontainer.getChildAt(0));
        assertSame(activity.bottomAdView, activity.adContainerView.getChildAt(0));
        // Each banner is the first child of its container, and the bottom one uses the
        // admob_banner unit.
        assertEquals(activity.getString(R.string.admob_banner), activity.bottomAdView.adUnitId);

        activity.findViewById(R.id.speak).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // Answering the recognizer request with RESULT_OK and a one-element EXTRA_RESULTS list
        // feeds "Hello friend" in as the spoken words.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Hello friend"))));
        TranslationServiceRule.await(() -> activity.adapter.getItemCount() == 2);
        assertEquals("Hello friend", shown(activity.recyclerView, 0));
        assertEquals("Hello friend\n\nTranslated Text :-\n\nolleh dneirf", translate(activity.recyclerView, 1));

        // A remote value other than "come" hides that banner's container and loads no banner.
        Field field = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, String> values = (Map<String, String>) field.get(ConfigManager.getInstance());
        // put returns the previous default, which the finally block puts back so later tests see
        // the original setting.
        String bottom = values.put("app_bottombanner_tag", "stay");
        try {
            // A second screen is built after the change so that its setup reads the altered tag.
            // The top container stays visible because only the bottom tag changed.
            AIVoiceChatTranslateActivity hidden = Robolectric.buildActivity(AIVoiceChatTranslateActivity.class).setup().get();
            assertEquals(View.GONE, hidden.adContainerView.getVisibility());
            assertNull(hidden.bottomAdView);
            assertEquals(View.VISIBLE, hidden.adtopviewcontainer.getVisibility());
        } finally {
            values.put("app_bottombanner_tag", bottom);
        }
    }
}
