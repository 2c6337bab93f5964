package l2;

/** Stand-in: another name of the Mobile Ads SDK's no-op ad listener, {@link adclient.NativeAdFallback}. */
public class NoOpAdListener extends adclient.NativeAdFallback {
}
