package app.translate;

import common.BackPressedCallback;

/** The history screen's name for {@link BackPressedCallback}. */
public class AdCounterCallback extends BackPressedCallback {
    /**
     * Both arguments are passed on unchanged.
     */
    public AdCounterCallback(Object owner, int index) {
        super(owner, index);
    }
}
