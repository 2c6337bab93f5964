package app.translate;

/** One row of the history table, as TextHistoryListActivity reads it. */
public final class HistoryItem {
    public String id;
    /**
     * Every field is a string, created_at's epoch millis too, since each column is read as text.
     */
    public String createdAt;
    public String fromText;
    public String toText;
    public String fromTag;
    public String toTag;
    public String fromSpeak;
    public String toSpeak;
}
