package requests;

/** Stand-in: another name of the Mobile Ads SDK's AdRequest.Builder, {@link requests.AdRequestBuilder}. */
public class AdRequestSpec extends requests.AdRequestBuilder {
    public AdRequestSpec(int kind) {
        super(kind);
    }
}
