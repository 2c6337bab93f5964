/*
 * Encodes the word with its first character lowercased and passes it to a TranslationRequest with
 * 1. It then runs ShowTranslationTask on the main dispatcher, passing the TextView first and the
 * ProgressBar second.
 */
package app.translate

import android.os.Build
import android.widget.ProgressBar
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

suspend fun loadWordTask(backend: String, function1: TextView, function: ProgressBar) {
     val TIME_START = TranslationState.translatedText
    // The word must not be empty, because reading the first character of an empty string throws.
    val lowerCase = backend[0].lowercaseChar()

    val fileName1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        URLEncoder.encode(lowerCase + backend.substring(1), StandardCharsets.UTF_8)
    } else {
        @Suppress("DEPRECATION")
        URLEncoder.encode(lowerCase + backend.substring(1), "UTF-8")
    }

    TranslationRequest(fileName1, 1)
    withContext(Dispatchers.Main) {
        ShowTranslationTask(
            function1,
            function
        )
    }
}
