package web;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for the consent SDK's form WebView. */
public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }
}
