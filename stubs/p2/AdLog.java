package p2;

/** Stand-in: another name of the Mobile Ads SDK's internal logger, {@link adutil.AdLogger}. */
public class AdLog extends adutil.AdLogger {
}
