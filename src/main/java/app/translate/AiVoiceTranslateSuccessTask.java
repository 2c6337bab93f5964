/*
 * A coroutine body that joins the spoken source text and the shared translated text into one
 * message, then writes it into the voice chat activity at a stored position. The position, text
 * and speak flag are fixed at construction and copied by create into each new instance.
 * invokeSuspend reads TranslationState.translatedText when it runs, not when the task is built.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.AIVoiceChatTranslateActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AiVoiceTranslateSuccessTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AIVoiceChatTranslateActivity activity;
    public final boolean speak;
    public final int index;
    public final String text;

    public AiVoiceTranslateSuccessTask(int i, AIVoiceChatTranslateActivity activity, Continuation continuation, String text, boolean speak) {
        super(2, continuation);
        this.speak = speak;
        this.activity = activity;
        this.index = i;
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean speak = this.speak;
        AIVoiceChatTranslateActivity activity = this.activity;
        return new AiVoiceTranslateSuccessTask(index, activity, continuation, text, speak);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AiVoiceTranslateSuccessTask task = (AiVoiceTranslateSuccessTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Example: "Good night" with translated text "Shubh ratri" gives the source, a blank line,
        // the "Translated Text :-" header, a blank line, then the translation. A null
        // translatedText would be written out as the word null.
        String string = text + "\n\nTranslated Text :-\n\n" + TranslationState.translatedText;
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        TranslationResult translationResult = new TranslationResult(string, this.speak, false);
        // The message at this index is replaced rather than a new one being appended.
        activity.updateMessage(this.index, translationResult);
        return Unit.INSTANCE;
    }
}
