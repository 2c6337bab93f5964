package adclient;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's internal step that turns request data into the request the loader sends. */
public class AdRequestFactory {
    public static Object create(Context context, RequestConfig request) {
        return request;
    }
}
