package l2;

/** Stand-in: another name of the Mobile Ads SDK's client flag registry, {@link adclient.AdSdkFlags}. */
public class ClientSettings extends adclient.AdSdkFlags {
}
