package U0;

/** Stand-in: the compiled name of the Mobile Ads SDK's AdRequest.Builder, {@link requests.AdRequestBuilder}. */
public class j_2 extends requests.AdRequestBuilder {
    public j_2(int kind) {
        super(kind);
    }
}
