package adclient;

/** Stand-in for the Mobile Ads SDK's internal no-op ad listener. */
public class NativeAdFallback {
}
