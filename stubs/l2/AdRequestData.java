package l2;

/** Stand-in: another name of the Mobile Ads SDK's request data, {@link adclient.RequestConfig}. */
public class AdRequestData extends adclient.RequestConfig {
    public AdRequestData(AdRequestBuilder builder) {
        super(builder);
    }
}
