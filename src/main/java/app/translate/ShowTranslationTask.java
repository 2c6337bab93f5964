package app.translate;

import android.widget.ProgressBar;
import android.widget.TextView;

/** The word loader's name for {@link ShowWordProgressTask}. */
public class ShowTranslationTask extends ShowWordProgressTask {
    /**
     * Adds nothing: it sets the text and hides the spinner when constructed.
     */
    public ShowTranslationTask(TextView view, ProgressBar progressBar) {
        super(view, progressBar);
    }
}
