package X2;

import java.util.ArrayList;

import app.translate.HistoryItem;
import state.AdCounter;

/** The history screen's name for the shared click counter {@link AdCounter}, with the rows it lists. */
public class AdState extends AdCounter {
    /**
     * Static, so every screen that reads it shares one list of rows.
     */
    public static ArrayList<HistoryItem> historyItems = new ArrayList<>();
}
