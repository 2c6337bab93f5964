package app.translate

import all.language.translator.hub.englishtokonkanitranslator.AIVoiceChatTranslateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The typing indicator is hidden on both paths; any exception becomes a fixed error message.
 */
suspend fun voiceChatReplyTask(adviceActivity: AIVoiceChatTranslateActivity, backend: String) {
    try {
        AIVoiceChatTranslateActivity.showTypingIndicator(adviceActivity)

        val response = withContext(Dispatchers.IO) {
            generateVoiceReplyRequest(adviceActivity, backend)
        }

        AIVoiceChatTranslateActivity.hideTypingIndicator(adviceActivity)
        // toString turns a null text into the string "null".
        adviceActivity.addMessage(response.text.toString(), false)

    } catch (e: Exception) {
        AIVoiceChatTranslateActivity.hideTypingIndicator(adviceActivity)
        adviceActivity.addMessage("Error: Could not get a response.", false)
    }
}
