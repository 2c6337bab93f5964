/*
 * Prepares a word for a chat translation. It resets the shared translated text, lowercases the
 * word's first character, URL-encodes the result and passes it to a TranslationRequest with 0. If
 * building that request throws, the failure handler runs on the main dispatcher and the function
 * returns early; otherwise the result handler runs there.
 */
package app.translate

import all.language.translator.hub.englishtokonkanitranslator.AITextChatTranslateActivity
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

suspend fun startChatSessionTask(backend: Int, adviceActivity: AITextChatTranslateActivity, function: String, isUser: Boolean) {
    TranslationState.translatedText = ""

    val lowerCase = function[0].lowercaseChar()
    val word =
        lowerCase + function.substring(1)

    val fileName =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            URLEncoder.encode(word, StandardCharsets.UTF_8)
        } else {
            @Suppress("DEPRECATION")
            URLEncoder.encode(word, "UTF-8")
        }
    try {
        TranslationRequest(
          fileName,
          0
        )
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            _handleTranslationFailure(isUser, adviceActivity, backend)
        }
        e.printStackTrace()
        return
    }
    withContext(Dispatchers.Main) {
        // The result handler receives the original word, not the encoded file name.
        _handleTranslationResult(
            backend,
            adviceActivity,
            function,
            isUser
        )
    }
}
