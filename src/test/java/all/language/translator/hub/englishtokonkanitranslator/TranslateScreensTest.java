/*
 * Robolectric tests for the text, voice, image, camera, text-chat and voice-chat translation
 * screens and for the sentence detail screen, all run with the local service held by
 * TranslationServiceRule. Input arrives the way the platform would deliver it: typed text, a
 * recognizer result list, a PNG picked by URI, or a camera bitmap in the "data" extra. answer()
 * returns each of these to the screen's last start-for-result request. Translations arrive
 * asynchronously, so results are awaited, and saved history is read back straight from the
 * translator table.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import app.translate.HistoryDbHelper;
import app.translate.TranslationRequest;
import app.translate.TranslationState;
import translateservice.TranslationServiceRule;

/** Each screen as a user drives it, against the local translation service (it reverses each word). */
@RunWith(RobolectricTestRunner.class)
public class TranslateScreensTest {
    @Rule
    public final TranslationServiceRule service = new TranslationServiceRule();

    private static void awaitText(TextView view, String text) throws InterruptedException {
        // The comparison is on the whole string, so any extra whitespace in the view keeps the
        // wait going.
        TranslationServiceRule.await(() -> view.getText().toString().equals(text));
    }

    /** The host's answer to the screen's last request; returns that request. */
    private static Intent answer(Activity activity, int resultCode, Intent data) {
        // Takes the next recorded start-for-result request and feeds the result back with its
        // intent. Idling the main looper then runs whatever the screen posted while handling it.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
        return request.intent;
    }

    private static Intent heard(String words) {
        // The first entry is the phrase the screen must use; the translations expected below
        // confirm that "another guess" is ignored.
        ArrayList<String> results = new ArrayList<>(List.of(words, "another guess"));
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results);
    }

    /** Black bold words on white, drawn with the JVM's own 2D graphics. */
    private static BufferedImage printed(String words) {
        // The image is 900 by 220 ARGB. The 80-point bold sans-serif text is drawn with its
        // baseline at y=140, 40 px from the left edge.
        BufferedImage image = new BufferedImage(900, 220, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.WHITE);
        graphics.fillRect(0, 0, 900, 220);
        graphics.setColor(java.awt.Color.BLACK);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 80));
        graphics.drawString(words, 40, 140);
        graphics.dispose();
        return image;
    }

    private static Intent pngFile(String words) throws IOException {
        File file = File.createTempFile("words", ".png");
        ImageIO.write(printed(words), "png", file);
        return new Intent().setData(Uri.fromFile(file));
    }

    private static Intent photo(String words) {
        BufferedImage image = printed(words);
        // getRGB returns the pixels row by row, with a scan width of 900, as packed ARGB ints.
        // Bitmap.createBitmap takes that same layout for ARGB_8888, so the bitmap matches the
        // drawn image.
        int[] pixels = image.getRGB(0, 0, 900, 220, null, 0, 900);
        return new Intent().putExtra("data", Bitmap.createBitmap(pixels, 900, 220, Bitmap.Config.ARGB_8888));
    }

    /** The history rows as "English=Konkani", oldest first. */
    private static List<String> history(Activity activity) {
        List<String> rows = new ArrayList<>();
        // Opens the screens' database under the same name and version 2, and reads rows in
        // insertion order by _id. Try-with-resources closes both the cursor and the helper.
        try (HistoryDbHelper helper = new HistoryDbHelper(activity, "MY_DATABASE", null, 2);
             Cursor cursor = helper.getReadableDatabase().rawQuery(
                     "SELECT strlang1, strlang2, taglang2, speaklang2 FROM translator ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                // Every saved row, whichever screen saved it, must carry the target tag "gom" and
                // the speech locale "hi-IN".
                assertEquals("gom hi-IN", cursor.getString(2) + " " + cursor.getString(3));
                rows.add(cursor.getString(0) + "=" + cursor.getString(1));
            }
        }
        return rows;
    }

    @Test
    public void textTranslateShowsSavesAndSpeaksEachTranslationAndRefusesEmptyText() throws InterruptedException {
        TextTranslateActivity activity = Robolectric.setupActivity(TextTranslateActivity.class);
        activity.input.setText("Good morning");
        activity.action.performClick();
        awaitText(activity.result, "doog gninrom");
        // The surrounding spaces must be trimmed: the history row stores "Thank you".
        activity.input.setText("  Thank you ");
        activity.action.performClick();
        awaitText(activity.result, "knaht uoy");
        activity.findViewById(R.id.speak).performClick();
        // The speak button reads the last translation aloud, and the TextToSpeech shadow records
        // it.
        assertEquals("knaht uoy", shadowOf(activity.textToSpeech).getLastSpokenText());

        // Blank input only shows the toast and saves nothing, so history keeps exactly two rows.
        activity.input.setText("   ");
        activity.action.performClick();
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Good morning=doog gninrom", "Thank you=knaht uoy"), history(activity));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void voiceTranslateTranslatesTheWordsHeardAndIgnoresACancelledRecognizer() throws InterruptedException {
        VoiceTranslateActivity activity = Robolectric.setupActivity(VoiceTranslateActivity.class);
        activity.action.performClick();
        // The screen asks for recognition in en-US, and the first returned phrase, "Good night",
        // becomes the input.
        Intent request = answer(activity, Activity.RESULT_OK, heard("Good night"));
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        assertEquals("en-US", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        awaitText(activity.result, "doog thgin");
        activity.action.performClick();
        answer(activity, Activity.RESULT_OK, heard("Water please"));
        awaitText(activity.result, "retaw esaelp");

        activity.action.performClick();
        // A cancelled result with null data leaves the previous input and the history untouched.
        answer(activity, Activity.RESULT_CANCELED, null);
        assertEquals("Water please", activity.input.getText().toString());
        assertEquals(List.of("Good night=doog thgin", "Water please=retaw esaelp"), history(activity));
    }

    @Test
    public void imageTranslateReadsThePickedPictureAndSaysWhenItHasNoText() throws Exception {
        ImageTranslateActivity activity = Robolectric.setupActivity(ImageTranslateActivity.class);
        activity.action.performClick();
        // The image screen asks for its picture with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, answer(activity, Activity.RESULT_OK, pngFile("Good morning")).getAction());
        awaitText(activity.result, "doog gninrom");
        activity.action.performClick();
        answer(activity, Activity.RESULT_OK, pngFile("Thank you"));
        awaitText(activity.result, "knaht uoy");

        activity.action.performClick();
        // A picture with no words drawn on it ends in the "No text found in the picture" toast.
        // The toast is awaited because it only appears after recognition finishes.
        answer(activity, Activity.RESULT_OK, pngFile(""));
        TranslationServiceRule.await(() -> "No text found in the picture".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(List.of("Good morning=doog gninrom", "Thank you=knaht uoy"), history(activity));
    }

    @Test
    public void cameraTranslateReadsThePhotoAndSaysWhenItHasNoText() throws Exception {
        CameraTranslateActivity activity = Robolectric.setupActivity(CameraTranslateActivity.class);
        activity.action.performClick();
        Intent request = answer(activity, Activity.RESULT_OK, photo("Good morning"));
        // The camera screen asks for its picture with ACTION_IMAGE_CAPTURE.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        awaitText(activity.result, "doog gninrom");
        activity.action.performClick();
        answer(activity, Activity.RESULT_OK, photo("Thank you"));
        awaitText(activity.result, "knaht uoy");

        activity.action.performClick();
        answer(activity, Activity.RESULT_OK, photo(""));
        TranslationServiceRule.await(() -> "No text found in the picture".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Only the two readable photos were saved to history.
        assertEquals(2, history(activity).size());
    }

    private static String message(TextChatTranslateActivity activity, int index) {
        View view = activity.messages.getChildAt(index);
        // A missing child yields "", so the await conditions can poll before the message exists
        // without throwing.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    @Test
    public void textChatShowsEachSideWithItsTranslationUnderBanners() throws InterruptedException {
        TextChatTranslateActivity activity = Robolectric.setupActivity(TextChatTranslateActivity.class);
        // Setup must already have placed both banners as the first children of their containers.
        assertSame(activity.topAdView, activity.adtopviewcontainer.getChildAt(0));
        assertSame(activity.bottomAdView, activity.adContainerView.getChildAt(0));
        List<String> pairs = new ArrayList<>();
        ResponseCache.setDefault(new ResponseCache() { // sees each request's address before it is sent
            @Override
            public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
                // The regex keeps the sl and tl query values, so a query such as
                // "sl=en&tl=gom&q=..." becomes "en>gom". Returning null means no cached answer, so
                // the request still goes on to the service.
                pairs.add(uri.getQuery().replaceAll(".*sl=(\\w+)&tl=(\\w+).*", "$1>$2"));
                return null;
            }

            @Override
            public CacheRequest put(URI uri, URLConnection connection) {
                // Returning null stores nothing, so no later request is answered from a cache.
                return null;
            }
        });
        activity.inputs[0].setText("Good morning");
        activity.findViewById(R.id.send_english).performClick();
        TranslationServiceRule.await(() -> message(activity, 0).equals("Good morning\ndoog gninrom"));
        activity.inputs[1].setText("Dev boro dis");
        activity.findViewById(R.id.send_konkani).performClick();
        // "Dev boro dis", sent from the Konkani side, is reversed word by word to "ved orob sid".
        TranslationServiceRule.await(() -> message(activity, 1).equals("Dev boro dis\nved orob sid"));
        // The default cache is cleared so that later requests in the same JVM are not recorded.
        ResponseCache.setDefault(null);
        assertEquals(List.of("en>gom", "gom>en"), pairs);
        // Masking with Gravity.END checks only that the Konkani-side message is aligned to the end
        // side.
        assertEquals(Gravity.END, ((TextView) activity.messages.getChildAt(1)).getGravity() & Gravity.END);
        // The input field is cleared once its text has been sent.
        assertEquals("", activity.inputs[1].getText().toString());

        activity.findViewById(R.id.send_english).performClick();
        // Sending from the now-empty English input is refused with a toast and adds no message.
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.messages.getChildCount());
    }

    @Test
    public void voiceChatHearsEachSideInItsLanguageAndSpeaksTheTranslation() throws InterruptedException {
        VoiceChatTranslateActivity activity = Robolectric.setupActivity(VoiceChatTranslateActivity.class);
        activity.findViewById(R.id.send_english).performClick();
        // The English side asks the recognizer for en-US, and the resulting translation is then
        // spoken.
        assertEquals("en-US", answer(activity, Activity.RESULT_OK, heard("Good morning"))
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        TranslationServiceRule.await(() -> message(activity, 0).equals("Good morning\ndoog gninrom"));
        assertEquals("doog gninrom", shadowOf(activity.textToSpeech).getLastSpokenText());
        activity.findViewById(R.id.send_konkani).performClick();
        // The Konkani side asks the recognizer for hi-IN.
        assertEquals("hi-IN", answer(activity, Activity.RESULT_OK, heard("Dev boro dis"))
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        TranslationServiceRule.await(() -> message(activity, 1).equals("Dev boro dis\nved orob sid"));

        activity.findViewById(R.id.send_english).performClick();
        // A cancelled recognition adds no message.
        answer(activity, Activity.RESULT_CANCELED, null);
        assertEquals(2, activity.messages.getChildCount());
    }

    @Test
    public void textDetailsStepsThroughTheSentencesAndStopsAtBothEnds() throws InterruptedException {
        // TranslationState.items is static, so it is filled before the screen opens and cleared at
        // the end to keep other tests unaffected.
        TranslationState.items.clear();
        TranslationState.items.addAll(List.of("How are you?", "Thank you"));
        TextDetailsActivity activity = Robolectric.setupActivity(TextDetailsActivity.class);
        // Each word is reversed on its own, punctuation included: "you?" becomes "?uoy".
        awaitText(activity.translation, "woh era ?uoy");
        assertEquals("How are you?", activity.sentence.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertFalse(activity.previous.isEnabled());
        // previous is disabled at the first sentence, so clicking it leaves currentIndex at 0.
        activity.previous.performClick();
        assertEquals(0, activity.currentIndex);

        activity.next.performClick();
        assertEquals("Thank you", activity.sentence.getText().toString());
        awaitText(activity.translation, "knaht uoy");
        assertFalse(activity.next.isEnabled());
        // At the last sentence next is disabled, so a click keeps currentIndex at 1.
        activity.next.performClick();
        assertEquals(1, activity.currentIndex);
        assertTrue(activity.previous.isEnabled());
        TranslationState.items.clear();
    }
}
