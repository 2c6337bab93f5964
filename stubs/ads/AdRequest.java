package ads;

import android.os.Bundle;

import requests.AdRequestBuilder;

/** Stand-in for the Mobile Ads SDK's AdRequest, built from its builder; {@code a} is its request data, the extras. */
public class AdRequest {
    public final Bundle a;

    public AdRequest(AdRequestBuilder builder) {
        this.a = new Bundle(builder.extras);
    }
}
