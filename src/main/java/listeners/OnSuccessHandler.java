package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's result on to a Kotlin-style callback; the index (17) names that role and changes nothing. */
public final class OnSuccessHandler implements OnSuccessListener<Object> {
    private final Function1<Object, ?> callback;

    @SuppressWarnings("unchecked")
    public OnSuccessHandler(int index, Object callback) {
        // Unchecked cast: a callback that is not a Function1 throws here, at construction, rather
        // than on success.
        this.callback = (Function1<Object, ?>) callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
