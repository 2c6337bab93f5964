package app.translate;

/** One chat message: its text, which side it belongs to, and whether its translation is still pending. */
public final class TranslationResult {
    public final String text;
    public final boolean isUser;
    /**
     * Messages added through BoxAdapter.add always start with pending false.
     */
    public final boolean pending;

    public TranslationResult(String text, boolean isUser, boolean pending) {
        this.text = text;
        this.isUser = isUser;
        this.pending = pending;
    }
}
