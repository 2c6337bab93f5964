package l2;

/** Stand-in: the compiled name of the Mobile Ads SDK's client flag registry, {@link adclient.AdSdkFlags}. */
public final class r_2 extends adclient.AdSdkFlags {
}
