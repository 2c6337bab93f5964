package measurement;

/** Stand-in for measurement's flag registry, with the values this build runs with. */
public final class MeasurementFlags {
    public static final Flag storeTriggerTimestamps = new Flag(true);
    public static final Flag healthMonitorInterval = new Flag(3600000L);
    public static final Flag registerTriggerReceiver = new Flag(true);
    public static final Flag manifestConsentStates = new Flag(true);
    public static final Flag consentPersistFlag = new Flag(true);

    private MeasurementFlags() {
    }
}
