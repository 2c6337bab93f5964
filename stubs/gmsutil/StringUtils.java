package gmsutil;

import measurement.MeasurementEngine;
import measurement.ServiceClient;

/** Stand-in for measurement's static accessor of the engine's service client. */
public final class StringUtils {
    private StringUtils() {
    }

    public static ServiceClient getServiceClient(MeasurementEngine engine) {
        return engine.getServiceClient();
    }
}
