/*
 * Speech variant of the text screen: the action button starts the recognizer in English, and the
 * first recognized phrase goes to the inherited translate. recognizeSpeech builds the recognizer
 * request and is also used by the voice chat screens.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

/** Translates English said aloud: the platform's speech recognizer hands back the words. */
public class VoiceTranslateActivity extends TextTranslateActivity {
    /**
     * Registered as a field so it exists before the activity starts.
     */
    public final ActivityResultLauncher<Intent> speech = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), answer -> {
                ArrayList<String> words = answer.getData() == null ? null
                        : answer.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // A cancel, a missing intent or an empty result list is ignored; only the first
                // phrase is used.
                if (answer.getResultCode() == RESULT_OK && words != null && !words.isEmpty()) {
                    // translate trims the phrase and refuses it with a toast if it is blank.
                    translate(words.get(0));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        action.setText(R.string.speak_english);
    }

    @Override
    public void onAction() {
        // FROM_SPEAK sets the recognizer to English, the side this screen translates from.
        speech.launch(recognizeSpeech(FROM_SPEAK));
    }

    /** The platform's request for free-form speech in the given locale. */
    public static Intent recognizeSpeech(String locale) {
        // The free-form language model suits dictation rather than short commands; EXTRA_LANGUAGE
        // takes a locale tag such as FROM_SPEAK.
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale);
    }
}
