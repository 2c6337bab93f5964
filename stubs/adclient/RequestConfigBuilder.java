package adclient;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Mobile Ads SDK's internal request-data builder: the test devices, also written {@code testDeviceIds}. */
public class RequestConfigBuilder {
    public final Set<String> testDevices = new HashSet<>();
    public final Set<String> testDeviceIds = testDevices;
}
