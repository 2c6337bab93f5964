package helpers;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the consent SDK's success listener: keeps the loaded value in its reference. */
public class ActionCallback implements OnSuccessListener<Object> {
    private final AtomicReference<Object> target;

    public ActionCallback(int kind, AtomicReference<Object> target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object value) {
        target.set(value);
    }
}
