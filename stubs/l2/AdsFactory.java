package l2;

/** Stand-in: another name of the Mobile Ads SDK's client factory, {@link adclient.AdSdkInstance}. */
public class AdsFactory extends adclient.AdSdkInstance {
}
