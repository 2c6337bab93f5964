/*
 * Shows one sentence of the shared TranslationState.items list at a time. showCurrentItem fills
 * the sentence view and starts loadWordTask on the IO dispatcher, passing it the translation view
 * and progress bar. updateNavigationButtons enables previous and next from currentIndex and the
 * list size. Both buttons use TextDetailsNavListener with a direction code, 0 for previous and 1
 * for next. The list is read, never changed, here.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.translate.LoadWordTaskKt;
import app.translate.TextDetailsNavListener;
import app.translate.TranslationState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The sentences of the chosen category and subcategory (TranslationState.items), one at a time
 * with its translation, stepped with previous and next.
 */
public class TextDetailsActivity extends AppCompatActivity {
    /**
     * Starts at Java's default 0, so the first sentence shows first.
     */
    public int currentIndex;
    public TextView sentence;
    public TextView translation;
    public ProgressBar progressBar;
    public Button previous;
    public Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_details);
        TextTranslateActivity.showUpArrow(this);
        sentence = findViewById(R.id.word);
        translation = findViewById(R.id.translation);
        progressBar = findViewById(R.id.progressBar);
        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);
        previous.setOnClickListener(new TextDetailsNavListener(this, 0));
        next.setOnClickListener(new TextDetailsNavListener(this, 1));
        // Shows the first sentence, then sets the buttons for the starting index.
        showCurrentItem();
        updateNavigationButtons();
    }

    /** Shows the sentence at currentIndex and loads its translation off the main thread. */
    public void showCurrentItem() {
        // An index at or past the end, including any index on an empty list, leaves the screen as
        // it is.
        if (currentIndex >= TranslationState.items.size()) {
            return;
        }
        String text = TranslationState.items.get(currentIndex);
        sentence.setText(text);
        // Clears the previous sentence's translation and shows the progress bar while the new one
        // loads.
        translation.setText("");
        progressBar.setVisibility(View.VISIBLE);
        // The task gets the views themselves, so it fills in the translation and hides the bar.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadWordTaskKt.loadWordTask(text, translation, progressBar, continuation));
    }

    public void updateNavigationButtons() {
        previous.setEnabled(currentIndex > 0);
        // With 5 items, index 4 disables next. With an empty list, size minus one is -1, so both
        // buttons are disabled.
        next.setEnabled(currentIndex < TranslationState.items.size() - 1);
    }
}
