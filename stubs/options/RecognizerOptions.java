package options;

/** Stand-in for ML Kit's text recognizer options: where its model comes from. */
public class RecognizerOptions {
    public final ModelSource modelSource;

    public RecognizerOptions(boolean bundled) {
        this.modelSource = new ModelSource(bundled);
    }

    /** Stand-in for the model source: bundled with the app or downloaded. */
    public static class ModelSource {
        private final boolean bundled;

        ModelSource(boolean bundled) {
            this.bundled = bundled;
        }

        public boolean isBundled() {
            return bundled;
        }
    }
}
