package app.translate;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import all.language.translator.hub.englishtokonkanitranslator.TextTranslateActivity;
import kotlin.io.ByteStreamsKt;

/**
 * A blocking call to the translation web service, English to Konkani (gom) unless another pair of
 * language codes is given, that leaves the translation in TranslationState.translatedText. The text
 * comes already URL-encoded. Mode 0 throws when the call fails; mode 1 leaves "" instead, since its
 * callers catch nothing.
 */
public final class TranslationRequest {
    /**
     * The service address, to which the language pair and the encoded text are appended. The system
     * property translator.service (or an assignment) points it elsewhere, e.g. at the local stand-in.
     */
    public static String serviceUrl = System.getProperty("translator.service",
            "https://translate.googleapis.com/translate_a/single?client=gtx&dt=t");

    public TranslationRequest(String encodedText, int mode) throws IOException {
        this(encodedText, mode, TextTranslateActivity.FROM_TAG, TextTranslateActivity.TO_TAG);
    }

    public TranslationRequest(String encodedText, int mode, String from, String to) throws IOException {
        // Cleared first, so in either mode a failed call leaves "" and never the previous
        // translation.
        TranslationState.translatedText = "";
        try {
            TranslationState.translatedText = translate(encodedText, from, to);
        } catch (IOException e) {
            // Only mode 0 rethrows; only IOException is caught, so any other exception passes in
            // every mode.
            if (mode == 0) {
                throw e;
            }
        }
    }

    /** The reply is a JSON array whose first element lists segments of [translation, original, ...]. */
    private static String translate(String encodedText, String from, String to) throws IOException {
        // The pair and the text are appended as given, so the text must arrive URL-encoded; a raw
        // & or space would break the query.
        HttpURLConnection connection = (HttpURLConnection) new URL(
                serviceUrl + "&sl=" + from + "&tl=" + to + "&q=" + encodedText).openConnection();
        try {
            int status = connection.getResponseCode();
            // Any status other than 200 fails the call as IOException.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Translation service answered " + status);
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                // Decoded as UTF-8 whatever charset the reply declares.
                body = new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
            }
            // For [[["x ","a "],["y","b"]], ...] the result is "x y": each segment's first string,
            // joined with nothing between.
            JSONArray segments = new JSONArray(body).getJSONArray(0);
            StringBuilder translation = new StringBuilder();
            for (int i = 0; i < segments.length(); i++) {
                translation.append(segments.getJSONArray(i).getString(0));
            }
            return translation.toString();
        } catch (JSONException e) {
            // A malformed reply, including a missing array or entry, becomes IOException so mode 1
            // can swallow it too.
            throw new IOException("Unreadable reply from the translation service", e);
        } finally {
            // Runs on every path, including status and parse failures.
            connection.disconnect();
        }
    }
}
