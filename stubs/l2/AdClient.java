package l2;

/** Stand-in: another name of the Mobile Ads SDK's client singleton, {@link adclient.AdSdkProvider}. */
public class AdClient extends adclient.AdSdkProvider {
}
