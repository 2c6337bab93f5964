package app.translate

import all.language.translator.hub.englishtokonkanitranslator.AITextChatTranslateActivity

/** Writes the finished translation into the AI text chat's message at index, through AiTextTranslateTask. */
fun _handleTranslationResult(index: Int, activity: AITextChatTranslateActivity, text: String, isUser: Boolean) {
    AiTextTranslateTask(index, activity, null, text, isUser).invokeSuspend(Unit)
}

/** Marks the AI text chat's message at index as failed, as AiVoiceTranslateFailureTask does in the voice chat. */
fun _handleTranslationFailure(isUser: Boolean, activity: AITextChatTranslateActivity, index: Int) {
    // The message keeps its side and is no longer pending, so it shows as a finished reply.
    activity.updateMessage(index, TranslationResult("Translation failed", isUser, false))
}
