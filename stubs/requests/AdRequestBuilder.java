package requests;

import android.os.Bundle;

/**
 * Stand-in for the Mobile Ads SDK's AdRequest.Builder: it collects the network extras (the collapsible-banner
 * flag) for the request. The int is the compiled class-merge selector, always 27; it selects nothing.
 */
public class AdRequestBuilder {
    public final Bundle extras = new Bundle();

    public AdRequestBuilder(int kind) {
    }
}
