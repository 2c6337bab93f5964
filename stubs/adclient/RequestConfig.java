package adclient;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Mobile Ads SDK's internal request data, built from its builder. */
public class RequestConfig {
    public final Set<String> testDevices;

    public RequestConfig(RequestConfigBuilder builder) {
        this.testDevices = new HashSet<>(builder.testDevices);
    }
}
