package ratingtext;

/** Stand-in for the rating dialog library's custom feedback message. */
public class RatingDialogMessage {
    public final String text;

    public RatingDialogMessage(String text) {
        this.text = text;
    }
}
