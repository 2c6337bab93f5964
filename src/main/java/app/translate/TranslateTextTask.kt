package app.translate

import all.language.translator.hub.englishtokonkanitranslator.LearnAlphabetActivity
import android.widget.ProgressBar
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the pronunciation load to completion before reading the source text and starting the
 * translation load.
 */
suspend fun translateTextTask(
    backend: LearnAlphabetActivity,
    r: TextInput,
    function1: TextView,
    function: TextView,
    function2: TextView,
    function3: ProgressBar
) {
    val word = r.word
    withContext(Dispatchers.IO) {
      loadPronunciationTask(
            word,
             function1
        );
    }

    // Read on the caller's context, after the IO block has returned.
    val sourceText = function.text.toString()

    withContext(Dispatchers.IO) {
        loadTranslationTask(sourceText, function2, function3);
    }


}
