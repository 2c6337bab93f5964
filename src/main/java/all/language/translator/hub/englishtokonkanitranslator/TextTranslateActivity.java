package all.language.translator.hub.englishtokonkanitranslator;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Locale;

import app.translate.DbAdapter;
import app.translate.TranslationRequest;
import app.translate.TranslationState;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Translates English into Konkani: the action button sends what was typed (the voice, image and
 * camera screens first take the words from speech or a picture), the translation is shown, saved
 * as a history row and spoken on request.
 */
public class TextTranslateActivity extends AppCompatActivity {
    /**
     * Each side's language code (the service's) and speech locale, saved with every history row.
     * No speech engine has a Konkani voice; Konkani is written in Devanagari, which the Hindi voice reads.
     */
    public static final String FROM_TAG = "en", TO_TAG = "gom", FROM_SPEAK = "en-US", TO_SPEAK = "hi-IN";

    public EditText input;
    public Button action;
    public TextView result;
    public TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);
        showUpArrow(this);
        input = findViewById(R.id.input);
        action = findViewById(R.id.action);
        result = findViewById(R.id.translation);
        action.setOnClickListener(view -> onAction());
        // The init status is not checked.
        textToSpeech = new TextToSpeech(this, status -> { });
        // Speaks whatever the result view shows, in the TO_SPEAK locale.
        findViewById(R.id.speak).setOnClickListener(view -> speak(textToSpeech, result.getText(), TO_SPEAK));
    }

    /** Translates what was typed. */
    public void onAction() {
        translate(input.getText().toString());
    }

    /** Translates the text off the main thread, then shows it and saves it to the history; empty text is refused. */
    public void translate(String text) {
        String english = text.trim();
        if (english.isEmpty()) {
            Toast.makeText(this, R.string.enter_text, Toast.LENGTH_SHORT).show();
            return;
        }
        // The trimmed text goes back in the box, so the screen shows what was translated, also
        // when it came from speech or a picture.
        input.setText(english);
        // Clears the old translation while the new one loads.
        result.setText("");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    try {
                        String konkani = translateText(english, FROM_TAG, TO_TAG);
                        // Saved before it is shown; if the save throws, the failure message shows
                        // and no result does.
                        new DbAdapter(this).insert(english, konkani, FROM_TAG, TO_TAG, FROM_SPEAK, TO_SPEAK);
                        runOnUiThread(() -> result.setText(konkani));
                    } catch (Exception e) {
                        runOnUiThread(() -> Toast.makeText(this, R.string.translation_failed, Toast.LENGTH_SHORT).show());
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * The blocking translate call, from one language code to another, as the app's other callers make it:
     * first letter lower-cased, text URL-encoded, mode 0 (throws on failure). One call at a time, since
     * each leaves its answer in the shared TranslationState.translatedText.
     */
    public static synchronized String translateText(String text, String from, String to) throws IOException {
        // charAt(0) needs non-empty text; the callers shown trim and refuse empty text. Example:
        // "Hello world" is sent as "hello+world".
        new TranslationRequest(URLEncoder.encode(Character.toLowerCase(text.charAt(0)) + text.substring(1), "UTF-8"),
                0, from, to);
        // Read inside the lock, before another call can overwrite it.
        return TranslationState.translatedText;
    }

    public static void speak(TextToSpeech textToSpeech, CharSequence text, String locale) {
        // Set on every call, since one engine may speak in different locales.
        textToSpeech.setLanguage(Locale.forLanguageTag(locale));
        // QUEUE_FLUSH cuts off anything still being spoken.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "translation");
    }

    /** The layout's toolbar as action bar, with an up arrow that closes the screen. */
    public static void showUpArrow(AppCompatActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
            }

            @Override
            public boolean onMenuItemSelected(MenuItem item) {
                // The up arrow arrives as android.R.id.home; returning false leaves other items to
                // other handlers.
                if (item.getItemId() != android.R.id.home) {
                    return false;
                }
                activity.finish();
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine before super.onDestroy.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
