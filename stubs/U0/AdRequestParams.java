package U0;

/** Stand-in: another name of the Mobile Ads SDK's AdRequest.Builder, {@link requests.AdRequestBuilder}. */
public class AdRequestParams extends requests.AdRequestBuilder {
    public AdRequestParams(int kind) {
        super(kind);
    }
}
