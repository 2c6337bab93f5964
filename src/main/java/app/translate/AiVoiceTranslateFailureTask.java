/*
 * A coroutine body that replaces the voice chat message at a stored position with the fixed text
 * "Translation failed", keeping the caller's speak flag. create copies the flag, the activity and
 * the position into a new instance. invoke builds that instance and runs its body once, with Unit
 * as the resumed value.
 */
package app.translate;

import all.language.translator.hub.englishtokonkanitranslator.AIVoiceChatTranslateActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AiVoiceTranslateFailureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AIVoiceChatTranslateActivity activity;
    public final boolean speak;
    public final int index;

    public AiVoiceTranslateFailureTask(boolean speak, AIVoiceChatTranslateActivity activity, int i, Continuation continuation) {
        super(2, continuation);
        this.speak = speak;
        this.activity = activity;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = index;
        return new AiVoiceTranslateFailureTask(speak, activity, i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AiVoiceTranslateFailureTask task = (AiVoiceTranslateFailureTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows a failure result passed in on resume, so the message is only replaced when
        // the coroutine resumes normally.
        ResultKt.throwOnFailure(obj);
        // The third argument is false here, as it is in the success path.
        TranslationResult translationResult = new TranslationResult("Translation failed", this.speak, false);
        activity.updateMessage(this.index, translationResult);
        return Unit.INSTANCE;
    }
}
