package callbacks;

/** Completion listener of a shown app-open ad; MyApplication's (index 9) has nothing to do. */
public final class AdShownCallback {
    /**
     * Only a tag; onShowAdComplete never reads it.
     */
    public final int index;

    public AdShownCallback(int index) {
        this.index = index;
    }

    public final void onShowAdComplete() {
    }
}
