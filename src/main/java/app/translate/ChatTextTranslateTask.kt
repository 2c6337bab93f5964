/*
 * Shows a typing indicator, fetches a model reply on the IO dispatcher, then hides the indicator
 * and adds the reply text with false as the second argument. Any failure other than cancellation
 * hides the indicator and adds a fixed error message.
 */
package app.translate

import all.language.translator.hub.englishtokonkanitranslator.AITextChatTranslateActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun chatTextTranslateTask(adviceActivity: AITextChatTranslateActivity, backend: String) {
    try {
        AITextChatTranslateActivity.showTypingIndicator(adviceActivity)
        val response = withContext(Dispatchers.IO) {
            generateChatReplyRequest(adviceActivity, backend)
        }
        AITextChatTranslateActivity.hideTypingIndicator(adviceActivity)
        // A reply with no text fails like any other error.
        adviceActivity.addMessage(checkNotNull(response.text), false)

    } catch (e: CancellationException) {
        // Rethrown so that cancellation still stops the coroutine instead of turning into an error
        // message.
        throw e
    } catch (e: Exception) {
        AITextChatTranslateActivity.hideTypingIndicator(adviceActivity)
        adviceActivity.addMessage("Error: Could not get a response.", false)
    }
}
