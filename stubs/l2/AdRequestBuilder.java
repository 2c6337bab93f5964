package l2;

/** Stand-in: another name of the Mobile Ads SDK's request-data builder, {@link adclient.RequestConfigBuilder}. */
public class AdRequestBuilder extends adclient.RequestConfigBuilder {
}
