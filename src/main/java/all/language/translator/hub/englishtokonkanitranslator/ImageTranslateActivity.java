/*
 * Image variant of the text screen. The action button opens the system picker for any image type.
 * The chosen picture is loaded as an InputImage and read by ML Kit's Latin text recognizer.
 * Recognized text goes to the inherited translate, which trims it, shows it, translates it and
 * saves it. A picture with no text or a failed load or read shows a toast instead.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.IOException;

/** Translates the English printed in a picture from the image picker, read with ML Kit's text recognition. */
public class ImageTranslateActivity extends TextTranslateActivity {
    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     */
    public final ActivityResultLauncher<Intent> picker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), answer -> {
                // A cancelled pick, a missing intent or an intent without a content URI is ignored
                // silently.
                if (answer.getResultCode() == RESULT_OK && answer.getData() != null && answer.getData().getData() != null) {
                    try {
                        // fromFilePath opens the content URI and can throw IOException, for
                        // example when the stream cannot be read.
                        recognize(InputImage.fromFilePath(this, answer.getData().getData()));
                    } catch (IOException e) {
                        Toast.makeText(this, R.string.image_failed, Toast.LENGTH_SHORT).show();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        action.setText(R.string.pick_image);
    }

    @Override
    public void onAction() {
        picker.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }

    /** Reads the picture's text, then translates it; a picture without text says so. */
    public void recognize(InputImage image) {
        // Recognition is asynchronous; both listeners run when the Task completes, and only then
        // is translate called.
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(image)
                .addOnSuccessListener(text -> {
                    // An empty result means no text was found; sending it on would only trigger
                    // translate's "enter text" toast.
                    if (text.getText().isEmpty()) {
                        Toast.makeText(this, R.string.no_text_found, Toast.LENGTH_SHORT).show();
                    } else {
                        translate(text.getText());
                    }
                })
                .addOnFailureListener(e -> Toast.makeText(this, R.string.image_failed, Toast.LENGTH_SHORT).show());
    }
}
