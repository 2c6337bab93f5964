/*
 * Fills one alphabet card in two sequential steps. First, loadPronunciationTask loads the card's
 * word into the word view. Then loadTranslationTask takes the caption view's current text and
 * loads it into the caption translation view, using the progress bar. Both loaders run inside IO
 * blocks and switch to the main dispatcher before their final step.
 */
package app.translate

import all.language.translator.hub.englishtokonkanitranslator.LearnAlphabetActivity
import android.widget.ProgressBar
import android.widget.TextView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

    // This text is read after the first loader has finished, outside the IO blocks.
    val sourceText = function.text.toString()

    withContext(Dispatchers.IO) {
        loadTranslationTask(sourceText, function2, function3);
    }


}

/**
 * The alphabet screen's coroutine block: runs [translateTextTask] for one card.
 */
class TranslateTextTask(
    private val activity: LearnAlphabetActivity,
    private val input: TextInput,
    private val wordView: TextView,
    private val captionView: TextView,
    private val captionTranslationView: TextView,
    private val progressBar: ProgressBar,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and the stored fields are passed on in constructor order.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        translateTextTask(activity, input, wordView, captionView, captionTranslationView, progressBar)
}
