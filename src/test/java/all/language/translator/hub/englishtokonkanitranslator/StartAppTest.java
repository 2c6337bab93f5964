/*
 * Starts the app through AppHost.launch, with translation requests pointed at a local service, and
 * expects MainActivity to be the screen that ends up in front. It checks that all twelve home
 * cards are shown, then collects the screen's visible texts and saves a screenshot. Both go into a
 * report that is written to target/screens/start.txt and printed. Native graphics mode lets the
 * views be rendered into the screenshot.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.translate.TranslationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import translateservice.LocalTranslationService;

/**
 * The start (README): the app from its launcher entry, the splash handing over, and the screen
 * that is up with its visible texts and a picture, in target/screens/start.txt and start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void splashHandsOverToHomeWithItsTwelveCards() throws Exception {
        LocalTranslationService service = new LocalTranslationService(0);
        // serviceUrl is static, so every request the app makes in this test goes to the local
        // service, which is stopped in finally.
        TranslationRequest.serviceUrl = service.url();
        try {
            Activity screen = AppHost.launch();
            assertEquals(MainActivity.class, screen.getClass());
            int[] cards = {R.id.texttranslate, R.id.voicetranslate, R.id.imagetranslate, R.id.cameratranslate,
                    R.id.translatetextchat, R.id.voicetranslatechat, R.id.translateaitextchat,
                    R.id.voicetranslateaichat, R.id.learnsentence, R.id.learnalphabet, R.id.rateus, R.id.privacypolicy};
            for (int card : cards) {
                // isShown is true only when the card and all of its ancestors are visible.
                assertTrue(screen.findViewById(card).isShown());
            }
            List<String> texts = AppHost.texts(screen.getWindow().getDecorView());
            File picture = AppHost.screenshot(screen, "start");
            String report = "Screen: " + screen.getClass().getSimpleName() + "\nTexts: " + texts
                    + "\nScreenshot: " + picture.getAbsolutePath() + "\n";
            Files.writeString(new File("target/screens/start.txt").toPath(), report);
            System.out.print(report);
            // The app name must be among the collected texts, and a non-empty picture file shows
            // that the screenshot was written.
            assertTrue(texts.contains(screen.getString(R.string.app_name)));
            assertTrue(picture.length() > 0);
        } finally {
            service.stop();
        }
    }
}
