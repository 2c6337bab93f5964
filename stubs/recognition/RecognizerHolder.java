package recognition;

import options.RecognizerOptions;

/** Stand-in for ML Kit's text recognizer: its options. */
public class RecognizerHolder {
    public final RecognizerOptions options;

    public RecognizerHolder(RecognizerOptions options) {
        this.options = options;
    }
}
