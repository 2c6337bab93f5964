/*
 * Sends the string parameter as one user-role content item to the voice chat activity's generative
 * model and returns the model's response.
 */
package app.translate

import all.language.translator.hub.englishtokonkanitranslator.AIVoiceChatTranslateActivity
import modelbuilders.ContentFactory
import modeltypes.ChatResponse

suspend fun generateVoiceReplyRequest(activity: AIVoiceChatTranslateActivity, function: String): ChatResponse {
    val generativeModel = activity.generativeModel
    return generativeModel.generate(
        ContentFactory.create("user") { text(function) }
    )

}
