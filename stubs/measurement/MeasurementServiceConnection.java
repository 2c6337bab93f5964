package measurement;

/** Stand-in for the service client's connection to the measurement service. */
public class MeasurementServiceConnection {
    public final ServiceClient client;

    public MeasurementServiceConnection(ServiceClient client) {
        this.client = client;
    }
}
