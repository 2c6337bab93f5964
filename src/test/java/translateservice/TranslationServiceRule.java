package translateservice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.translate.TranslationRequest;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

/** Points the app's translation call at a local translation service for the length of a test. */
public class TranslationServiceRule extends ExternalResource {
    /**
     * Taken when the rule is built, before before() replaces it, so after() restores the value in
     * place at that time.
     */
    private final String realService = TranslationRequest.serviceUrl;
    private LocalTranslationService service;

    @Override
    protected void before() throws Throwable {
        service = new LocalTranslationService(0);
        TranslationRequest.serviceUrl = service.url();
    }

    @Override
    protected void after() {
        // The real service is put back even though the local one is still running.
        TranslationRequest.serviceUrl = realService;
        service.stop();
    }

    public String url() {
        return service.url();
    }

    /** Runs the main thread until the background work has made the condition true (30 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 1500 rounds of 20 ms make the 30 s limit. Each round lets main-thread callbacks run.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
