package U0;

/** Stand-in for the Mobile Ads SDK's AdRequest.Builder under its compiled name; the int selects nothing. */
public class j_2 {
    public j_2(int kind) {
    }
}
