/*
 * Follows the same steps as the pronunciation loader: it lowercases the first character,
 * URL-encodes the word and passes it to a TranslationRequest with 1. It then runs
 * ShowWordProgressTask on the main dispatcher with the TextView and the ProgressBar.
 */
package app.translate

import android.os.Build
import android.widget.ProgressBar
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

suspend fun loadTranslationTask(backend: String, function: TextView, function1: ProgressBar) {
     val TIME_START = TranslationState.translatedText
    val lowerCase = backend[0].lowercaseChar()

    // Android 13 and later use the Charset overload, while older versions pass the charset name;
    // both give the same encoding.
    val fileName1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        URLEncoder.encode(lowerCase + backend.substring(1), StandardCharsets.UTF_8)
    } else {
        @Suppress("DEPRECATION")
        URLEncoder.encode(lowerCase + backend.substring(1), "UTF-8")
    }

    TranslationRequest(fileName1, 1)
    withContext(Dispatchers.Main) {
        ShowWordProgressTask(
            function,
            function1
        )
    }
}
