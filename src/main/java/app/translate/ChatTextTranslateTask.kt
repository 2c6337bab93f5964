package app.translate

import all.language.translator.hub.englishtokonkanitranslator.AITextChatTranslateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The typing indicator is hidden on both the success and failure paths.
 */
suspend fun chatTextTranslateTask(adviceActivity: AITextChatTranslateActivity, backend: String) {
    try {
        AITextChatTranslateActivity.showTypingIndicator(adviceActivity)
        val response = withContext(Dispatchers.IO) {
            generateChatReplyRequest(adviceActivity, backend)
        }
        AITextChatTranslateActivity.hideTypingIndicator(adviceActivity)
        // toString turns a null text into the string "null".
        adviceActivity.addMessage(response.text.toString(), false)

    } catch (e: Exception) {
        AITextChatTranslateActivity.hideTypingIndicator(adviceActivity)
        adviceActivity.addMessage("Error: Could not get a response.", false)
    }
}
