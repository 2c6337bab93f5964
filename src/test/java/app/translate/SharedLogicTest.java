/*
 * Robolectric tests of the translator's shared logic, each run against a local translation service
 * that TranslationServiceRule sets up and points TranslationRequest.serviceUrl at. One test runs
 * the pronunciation loader coroutine into a TextView, then changes the URL to a missing path to
 * check that the loader shows an empty result while a mode 0 request throws. Other tests write
 * history rows through DbAdapter and read them back through HistoryDbHelper, and list the bundled
 * data.db categories and subcategories through two helpers.
 */
package app.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import common.DatabaseHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import translateservice.TranslationServiceRule;

@RunWith(RobolectricTestRunner.class)
public class SharedLogicTest {
    private final Context context = RuntimeEnvironment.getApplication();
    @Rule
    public final TranslationServiceRule service = new TranslationServiceRule();

    /** Runs the word loader as LearnAlphabetActivity's task does, then lets the main thread show the result. */
    private Job loadWord(String word, TextView view) {
        // The unconfined dispatcher starts the coroutine on the test thread; idling the main
        // looper afterwards runs whatever it posted there, so the job can complete before the
        // method returns.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) ->
                        LoadPronunciationTaskKt.loadPronunciationTask(word, view, cont));
        shadowOf(Looper.getMainLooper()).idle();
        return job;
    }

    @Test
    public void translationReachesTheViewAndFailuresFollowTheMode() {
        TextView view = new TextView(context);
        assertTrue(loadWord("Good morning", view).isCompleted());
        // The expected text is the local service's reply for the phrase.
        assertEquals("doog gninrom", view.getText().toString());

        // A failing service: mode 1 (the loaders) shows an empty result, mode 0 throws to its caller.
        TranslationRequest.serviceUrl = service.url().replace("/translate_a/single", "/missing");
        Job job = loadWord("Apple", view);
        // The failure is handled inside the loader: the job completes normally instead of being
        // cancelled, and the view is cleared.
        assertTrue(job.isCompleted() && !job.isCancelled());
        assertEquals("", view.getText().toString());
        assertThrows(IOException.class, () -> new TranslationRequest("apple", 0));
    }

    @Test
    public void historyRowsReadBackNewestFirst() throws InterruptedException {
        DbAdapter adapter = new DbAdapter(context);
        adapter.insert("hello", "olleh", "en", "gom", "en-US", "hi-IN");
        // The pause gives the two rows distinct created_at values, so ORDER BY created_at DESC has
        // one fixed order.
        Thread.sleep(5);
        adapter.insert("water", "retaw", "en", "gom", "en-US", "hi-IN");
        // A null first text is rejected by the database as an SQLException.
        assertThrows(SQLException.class, () -> adapter.insert(null, "x", "en", "gom", "en-US", "hi-IN"));

        // Opens the same database name at version 2 to read back what the adapter wrote; a new
        // row's fav column reads "0".
        HistoryDbHelper helper = new HistoryDbHelper(context, "MY_DATABASE", null, 2);
        Cursor rows = helper.getReadableDatabase().rawQuery("select * from translator ORDER BY created_at DESC", null);
        assertEquals(2, rows.getCount());
        rows.moveToFirst();
        assertEquals("water", rows.getString(rows.getColumnIndex("strlang1")));
        assertEquals("0", rows.getString(rows.getColumnIndex("fav")));
        rows.moveToNext();
        assertEquals("hello", rows.getString(rows.getColumnIndex("strlang1")));
        assertEquals("olleh", rows.getString(rows.getColumnIndex("strlang2")));
        helper.close();
    }

    /**
     * Reads the first column of every row, closes the cursor and sorts the values, so the order in
     * which SELECT DISTINCT returns them does not matter.
     */
    private static List<String> column(Cursor cursor) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        Collections.sort(values);
        return values;
    }

    @Test
    public void bundledDataDbListsCategoriesAndTheirSubcategories() throws IOException {
        // Copies the asset to the database path first, so both helpers open the bundled file.
        File file = context.getDatabasePath("data.db");
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("data.db"); FileOutputStream out = new FileOutputStream(file)) {
            ByteStreamsKt.copyTo(in, out, 8192);
        }
        try (HistoryDbHelper lessons = new HistoryDbHelper(context); DatabaseHelper subcategoryHelper = new DatabaseHelper(context)) {
            List<String> categories = column(lessons.getReadableDatabase().rawQuery("SELECT DISTINCT cat FROM grammer", null));
            assertEquals(Arrays.asList("Food", "Greetings", "Travel"), categories);
            for (String category : categories) {
                List<String> subcategories = column(subcategoryHelper.getReadableDatabase()
                        .rawQuery("SELECT DISTINCT subcat FROM grammer WHERE cat=?", new String[] {category}));
                // Each category has exactly two subcategories, and neither is named after the
                // category itself.
                assertEquals(2, subcategories.size());
                assertFalse(subcategories.contains(category));
            }
        }
    }
}
