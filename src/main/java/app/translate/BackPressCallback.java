package app.translate;

import common.BackPressedCallback;

/** The lesson screens' name for {@link BackPressedCallback}. */
public class BackPressCallback extends BackPressedCallback {
    /**
     * Owner and index pass through unchanged; the base class decides what both mean.
     */
    public BackPressCallback(Object owner, int index) {
        super(owner, index);
    }
}
