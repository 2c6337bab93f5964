package l2;

/** Stand-in: another name of the Mobile Ads SDK's native-ad loader builder, {@link adclient.NativeAdLoader}. */
public class AdLoaderInterface extends adclient.NativeAdLoader {
}
