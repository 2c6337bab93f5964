package common;

import app.translate.AdShownListener;

/** The splash and subcategory screens' name for {@link AdShownListener}. */
public class FullScreenCallback extends AdShownListener {
    /**
     * Adds nothing; owner and index pass unchanged to the superclass.
     */
    public FullScreenCallback(Object owner, int index) {
        super(owner, index);
    }
}
