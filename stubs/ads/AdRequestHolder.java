package ads;

import requests.AdRequestBuilder;

/** Stand-in: another name of the Mobile Ads SDK's AdRequest, {@link ads.AdRequest}. */
public class AdRequestHolder extends ads.AdRequest {
    public AdRequestHolder(AdRequestBuilder builder) {
        super(builder);
    }
}
