package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.AITextChatTranslateActivity;

import X6.a_2;
import X6.v_2;
import b7.d_2;
import d7.i_2;
import j7.p_2;
import k7.h_2;
import t7.y_2;

/**
 * Coroutine body that writes the AI text translation back into one chat message; it reads the
 * shared translated text when it runs, not when it is created.
 */
public final class AiTextTranslateTask extends i_2 implements p_2 {
    public final AITextChatTranslateActivity activity;
    public final boolean speak;

    public final int index;
    public final String text;

    public AiTextTranslateTask(int i, AITextChatTranslateActivity activity, d_2 continuation, String text, boolean speak) {
        super(2, continuation);
        this.speak = speak;
        this.activity = activity;
        this.index = i;
        this.text = text;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        boolean speak = this.speak;
        AITextChatTranslateActivity activity = this.activity;
        return new AiTextTranslateTask(index, activity, continuation, text, speak);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AiTextTranslateTask task = (AiTextTranslateTask) create((y_2) obj, (d_2) obj2);
        v_2 unit = v_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in before any message is touched.
        a_2.d(obj);
        // Builds e.g. "hi\n\nTranslated Text :-\n\nnamaskar"; a null translation shows as the word
        // null.
        String string = text + "\n\nTranslated Text :-\n\n" + TranslationState.translatedText;
        h_2.d("toString(...)", string);
        TranslationResult translationResult = new TranslationResult(string, this.speak, false);
        int i = AITextChatTranslateActivity.DEFAULT_VALUE;
        // Replaces the message at index, so the index must still be valid in the activity's list.
        activity.updateMessage(this.index, translationResult);
        return v_2.a;
    }
}
