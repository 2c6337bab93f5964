package appsupport;

/** The Gemini model and key that MainActivity reads from remote config for the AI chat screens. */
public final class GeminiConfig {
    public static String tag = "GeminiConfig";
    public static String model = "";
    public static String apiKey = "";

    /**
     * Holds only statics, so it is never instantiated.
     */
    private GeminiConfig() {
    }
}
