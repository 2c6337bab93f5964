package app.translate;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import k7.h_2;

/**
 * Overrides exist only to null-check arguments; each hook otherwise keeps no extra behaviour of
 * its own.
 */
public final class AdWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        h_2.e("view", view);
        h_2.e("url", url);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        h_2.e("view", view);
        h_2.e("request", request);
        h_2.e("error", error);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        h_2.e("view", view);
        h_2.e("request", request);
        h_2.e("errorResponse", errorResponse);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        h_2.e("view", view);
        h_2.e("handler", handler);
        h_2.e("error", error);
    }
}
