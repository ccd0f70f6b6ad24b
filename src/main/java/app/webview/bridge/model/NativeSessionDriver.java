package app.webview.bridge.model;

import android.webkit.WebView;

/**
 * Bridge of a session that is measured in the ad's own WebView.
 */
public class NativeSessionDriver extends WebViewBridge {

    public NativeSessionDriver(WebView webView) {
        // This driver reuses the ad's WebView and creates none of its own.
        setWebView(webView);
    }
}
