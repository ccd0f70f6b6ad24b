package app.webview.bridge.util;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds a WebView without keeping it alive.
 */
public final class WebViewHolder extends WeakReference<WebView> {

    /**
     * get() returns null once the WebView is collected, so check every read.
     */
    public WebViewHolder(WebView webView) {
        super(webView);
    }
}
