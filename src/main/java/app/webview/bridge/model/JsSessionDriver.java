package app.webview.bridge.model;

import android.webkit.WebView;

import java.util.List;

import app.session.UrlResource;
import app.webbridge.AdEvents;
import app.webbridge.Tracker;

/**
 * Bridge of a session that is measured by scripts, in a WebView of its own.
 */
public class JsSessionDriver extends WebViewBridge {
    private final List<UrlResource> scripts;

    public JsSessionDriver(List<UrlResource> scripts, String customReferenceData) {
        this.scripts = scripts;
    }

    @Override
    public void onStart() {
        // Tracker.init must have run first, or this context is null.
        WebView webView = new WebView(Tracker.getInstance().getContext());
        // JavaScript is enabled before anything is injected, since each injected item is a script
        // URL.
        webView.getSettings().setJavaScriptEnabled(true);
        setWebView(webView);
        for (UrlResource script : scripts) {
            // The scripts are injected in list order.
            AdEvents.getInstance().injectArgument(webView, script.getUrl().toExternalForm());
        }
    }
}
