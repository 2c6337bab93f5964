package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.AIVoiceChatTranslateActivity;

import X6.a_2;
import X6.v_2;
import b7.d_2;
import d7.i_2;
import j7.p_2;
import t7.y_2;

/**
 * Coroutine that marks one voice-chat message as failed.
 */
public final class AiVoiceTranslateFailureTask extends i_2 implements p_2 {
    public final AIVoiceChatTranslateActivity activity;
    public final boolean speak;
    public final int index;

    public AiVoiceTranslateFailureTask(boolean speak, AIVoiceChatTranslateActivity activity, int i, d_2 continuation) {
        this.speak = speak;
        this.activity = activity;
        this.index = i;
        // Fields are set before the super call; this relies on the language allowing field writes
        // ahead of the constructor call.
        super(2, continuation);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Copies keep the same message index and speak flag.
        int i = index;
        return new AiVoiceTranslateFailureTask(speak, activity, i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AiVoiceTranslateFailureTask task = (AiVoiceTranslateFailureTask) create((y_2) obj, (d_2) obj2);
        v_2 unit = v_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result first.
        a_2.d(obj);
        // Fixed text; the speak flag is passed through, so a failure can still be read aloud.
        TranslationResult translationResult = new TranslationResult("Translation failed", this.speak, false);
        int i = AIVoiceChatTranslateActivity.DEFAULT_VALUE;
        // The index must still point to the pending message in the activity's list.
        activity.updateMessage(this.index, translationResult);
        return v_2.a;
    }
}
