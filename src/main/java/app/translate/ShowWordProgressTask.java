package app.translate;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Shows the translation like {@link ShowWordTask}, then hides the spinner that waited for it. */
public class ShowWordProgressTask extends ShowWordTask {
    public ShowWordProgressTask(TextView view, ProgressBar progressBar) {
        // All the work is in the constructor: the text is set first, then the spinner is hidden.
        super(view);
        progressBar.setVisibility(View.GONE);
    }
}
