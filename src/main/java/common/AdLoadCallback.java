package common;

import app.translate.DialogClickListener;

/** The splash and subcategory screens' name for {@link DialogClickListener}. */
public class AdLoadCallback extends DialogClickListener {
    /**
     * Adds nothing; owner and index pass unchanged to the superclass.
     */
    public AdLoadCallback(Object owner, int index) {
        super(owner, index);
    }
}
