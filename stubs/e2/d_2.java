package e2;

import requests.AdRequestBuilder;

/** Stand-in: the compiled name of the Mobile Ads SDK's AdRequest, {@link ads.AdRequest}. */
public class d_2 extends ads.AdRequest {
    public d_2(AdRequestBuilder builder) {
        super(builder);
    }
}
