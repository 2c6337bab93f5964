/*
 * Lowercases the word's first letter, URL-encodes it and builds a TranslationRequest from it, then
 * runs the failure task or the success task on the main thread, depending on whether building the
 * request threw.
 */
package app.translate

import all.language.translator.hub.englishtokonkanitranslator.AIVoiceChatTranslateActivity
import android.os.Build
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TranslateWordCoroutine(
    private val sourceIndex: Int,
    private val activity: AIVoiceChatTranslateActivity,
    private val word: String,
    private val offline: Boolean
) {

    suspend fun translate() {
        TranslationState.resultText = ""
        // Only the encoded request uses the lowercased first letter; the success task gets the original word
        val lowered = word[0].lowercaseChar() + word.substring(1)
        // The Charset overload of URLEncoder.encode exists only from API 33.
        val encodedWord = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            URLEncoder.encode(lowered, StandardCharsets.UTF_8)
        } else
            URLEncoder.encode(lowered, "UTF-8")

        try {
            TranslationRequest(encodedWord, 0)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                AiVoiceTranslateFailureTask(offline, activity, sourceIndex, null).invokeSuspend(Unit)
            }
            e.printStackTrace()
            return
        }

        withContext(Dispatchers.Main) {
            // Reached only when the TranslationRequest constructor returned without throwing.
            AiVoiceTranslateSuccessTask(sourceIndex, activity, null, word, offline).invokeSuspend(Unit)
        }
    }
}
