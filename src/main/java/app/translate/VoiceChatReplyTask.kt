package app.translate

import all.language.translator.hub.englishtokonkanitranslator.AIVoiceChatTranslateActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The typing indicator is hidden on both paths; any exception but cancellation becomes a fixed error message.
 */
suspend fun voiceChatReplyTask(adviceActivity: AIVoiceChatTranslateActivity, backend: String) {
    try {
        AIVoiceChatTranslateActivity.showTypingIndicator(adviceActivity)

        val response = withContext(Dispatchers.IO) {
            generateVoiceReplyRequest(adviceActivity, backend)
        }

        AIVoiceChatTranslateActivity.hideTypingIndicator(adviceActivity)
        // A reply with no text fails like any other error.
        adviceActivity.addMessage(checkNotNull(response.text), false)

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AIVoiceChatTranslateActivity.hideTypingIndicator(adviceActivity)
        adviceActivity.addMessage("Error: Could not get a response.", false)
    }
}
