package listeners;

import all.language.translator.hub.englishtokonkanitranslator.MainActivity;

import android.view.View;

import app.translate.NativeAdLoadedListener;

/** The home screen's name for {@link NativeAdLoadedListener}: fills the exit dialog's ad frame. */
public final class NativeAdCallback extends NativeAdLoadedListener {
    /**
     * The superclass takes the activity before the index, the reverse of this constructor's order.
     */
    public NativeAdCallback(View dialogView, int index, MainActivity activity) {
        super(dialogView, activity, index);
    }
}
