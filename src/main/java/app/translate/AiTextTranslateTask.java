/*
 * A coroutine body that builds one chat message from the source text and the shared translated
 * text, then gives it to the text chat activity at a fixed list position. The position, text and
 * speak flag are set at construction. create copies them into a new instance, invoke runs that
 * instance once, and TranslationState.translatedText is read only when the body runs, so it must
 * be set before then.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.AITextChatTranslateActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AiTextTranslateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AITextChatTranslateActivity activity;
    public final boolean speak;

    public final int index;
    public final String text;

    public AiTextTranslateTask(int i, AITextChatTranslateActivity activity, Continuation continuation, String text, boolean speak) {
        super(2, continuation);
        this.speak = speak;
        this.activity = activity;
        this.index = i;
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean speak = this.speak;
        AITextChatTranslateActivity activity = this.activity;
        return new AiTextTranslateTask(index, activity, continuation, text, speak);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AiTextTranslateTask task = (AiTextTranslateTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failure result, this rethrows it, and the message is
        // not updated.
        ResultKt.throwOnFailure(obj);
        // Example: text "Hi" with translated text "Namaste" gives "Hi", a blank line, "Translated
        // Text :-", a blank line, then "Namaste".
        String string = text + "\n\nTranslated Text :-\n\n" + TranslationState.translatedText;
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        TranslationResult translationResult = new TranslationResult(string, this.speak, false);
        activity.updateMessage(this.index, translationResult);
        return Unit.INSTANCE;
    }
}
