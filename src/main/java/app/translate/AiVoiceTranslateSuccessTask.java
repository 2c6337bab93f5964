package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.AIVoiceChatTranslateActivity;

import X6.a_2;
import X6.v_2;
import b7.d_2;
import d7.i_2;
import j7.p_2;
import k7.h_2;
import t7.y_2;

/**
 * Coroutine that writes the voice translation into one chat message, reading the shared translated
 * text at run time.
 */
public final class AiVoiceTranslateSuccessTask extends i_2 implements p_2 {
    public final AIVoiceChatTranslateActivity activity;
    public final boolean speak;
    public final int index;
    public final String text;

    public AiVoiceTranslateSuccessTask(int i, AIVoiceChatTranslateActivity activity, d_2 continuation, String text, boolean speak) {
        super(2, continuation);
        this.speak = speak;
        this.activity = activity;
        this.index = i;
        this.text = text;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        boolean speak = this.speak;
        AIVoiceChatTranslateActivity activity = this.activity;
        return new AiVoiceTranslateSuccessTask(index, activity, continuation, text, speak);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AiVoiceTranslateSuccessTask task = (AiVoiceTranslateSuccessTask) create((y_2) obj, (d_2) obj2);
        v_2 unit = v_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before updating anything.
        a_2.d(obj);
        // Original text, then a header, then the result, e.g. "hello\n\nTranslated Text
        // :-\n\nnamaskar"; a null translation shows as null.
        String string = text + "\n\nTranslated Text :-\n\n" + TranslationState.translatedText;
        h_2.d("toString(...)", string);
        TranslationResult translationResult = new TranslationResult(string, this.speak, false);
        int i = AIVoiceChatTranslateActivity.DEFAULT_VALUE;
        // Overwrites the message at index; a stale index hits the wrong entry or fails.
        activity.updateMessage(this.index, translationResult);
        return v_2.a;
    }
}
