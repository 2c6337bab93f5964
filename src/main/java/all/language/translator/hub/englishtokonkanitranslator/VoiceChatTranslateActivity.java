package all.language.translator.hub.englishtokonkanitranslator;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

/**
 * The two-sided conversation of {@link TextChatTranslateActivity} by speech: each side's button
 * listens in that side's language, and each translation is spoken to the other side.
 */
public class VoiceChatTranslateActivity extends TextChatTranslateActivity {
    /** The speech locale of each side, as saved in the history rows. */
    public static final String[] SPEAK = {TextTranslateActivity.FROM_SPEAK, TextTranslateActivity.TO_SPEAK};

    public TextToSpeech textToSpeech;
    /** The side whose speech the recognizer is listening to. */
    public int listeningSide;
    /**
     * A field initializer registers the launcher before the activity starts.
     */
    public final ActivityResultLauncher<Intent> speech = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), answer -> {
                ArrayList<String> words = answer.getData() == null ? null
                        : answer.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Cancelled or empty results send nothing; a blank line is refused by send.
                if (answer.getResultCode() == RESULT_OK && words != null && !words.isEmpty()) {
                    // listeningSide was set when the recognizer was launched, so the words go to
                    // that side.
                    send(listeningSide, words.get(0));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both text boxes are hidden; the send buttons become speak buttons.
        for (View input : inputs) {
            input.setVisibility(View.GONE);
        }
        ((Button) findViewById(R.id.send_english)).setText(R.string.speak_english);
        ((Button) findViewById(R.id.send_konkani)).setText(R.string.speak_konkani);
        textToSpeech = new TextToSpeech(this, status -> { });
    }

    @Override
    public void onSide(int side) {
        listeningSide = side;
        // Listens in the side's own speech locale.
        speech.launch(VoiceTranslateActivity.recognizeSpeech(SPEAK[side]));
    }

    @Override
    public void onTranslated(int side, String translation) {
        // Spoken in the other side's locale: an English line from side 0 is spoken with SPEAK[1],
        // hi-IN.
        TextTranslateActivity.speak(textToSpeech, translation, SPEAK[1 - side]);
    }

    @Override
    protected void onDestroy() {
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
