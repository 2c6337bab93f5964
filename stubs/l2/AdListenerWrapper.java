package l2;

/** Stand-in: another name of the Mobile Ads SDK's built ad loader, {@link adclient.NativeAdAdapter}. */
public class AdListenerWrapper extends adclient.NativeAdAdapter {
    public AdListenerWrapper(NoOpAdListener listener) {
        super(listener);
    }
}
