/*
 * Lowercases the word's first character, URL-encodes the result and builds a TranslationRequest
 * from it with 1. It then switches to the main dispatcher to run ShowWordTask on the given
 * TextView.
 */
package app.translate

import android.os.Build
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

suspend fun loadPronunciationTask(backend: String, function: TextView) {
    val TIME_START = TranslationState.translatedText
    // An empty word throws here. For example, "Hello World" becomes "hello World", which is
    // encoded as "hello+World".
    val lowerCase = backend[0].lowercaseChar()

    val fileName1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        URLEncoder.encode(lowerCase + backend.substring(1), StandardCharsets.UTF_8)
    } else {
        @Suppress("DEPRECATION")
        URLEncoder.encode(lowerCase + backend.substring(1), "UTF-8")
    }

    TranslationRequest(fileName1, 1)
    withContext(Dispatchers.Main) {
        ShowWordTask(
            function
        )
    }
}
