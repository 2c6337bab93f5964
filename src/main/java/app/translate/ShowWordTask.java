package app.translate;

import android.widget.TextView;

/** Run on the main thread after a TranslationRequest: shows the translation in the given view. */
public class ShowWordTask {
    public ShowWordTask(TextView view) {
        // Reads the shared result when constructed, so create this only after the request has
        // finished.
        view.setText(TranslationState.translatedText);
    }
}
