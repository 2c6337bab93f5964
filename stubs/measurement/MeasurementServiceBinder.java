package measurement;

/** Stand-in for the measurement service's binder: the service it calls. */
public class MeasurementServiceBinder {
    public final MeasurementService service;

    public MeasurementServiceBinder(MeasurementService service) {
        this.service = service;
    }
}
