package adclient;

import l2.AdsFactory;

/**
 * Stand-in for the Mobile Ads SDK's internal client singleton: {@code instance.sdk}, also written
 * {@code instance.factory}, is its factory (made under its deeper name so that it fits both names).
 */
public class AdSdkProvider {
    public static final AdSdkProvider instance = new AdSdkProvider();
    public final AdsFactory sdk = new AdsFactory();
    public final AdsFactory factory = sdk;
}
