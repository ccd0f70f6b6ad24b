package app.ads.request;

import android.webkit.CookieManager;
import android.webkit.WebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Runs on the main thread: loads a fetched page into the loader's WebView, with the cookies that
 * were sent for it. With no WebView, nothing can report the page's navigation, so "no redirect" is
 * handed to the waiting thread at once.
 */
final class PageLoadRunnable implements Runnable {
    private final PageLoader loader;
    private final List<String> cookies;
    private final String urlString;

    PageLoadRunnable(HttpURLConnection connection, PageLoader loader, List<String> cookies, URL url, String urlString) {
        this.loader = loader;
        this.cookies = cookies;
        this.urlString = urlString;
    }

    @Override
    public void run() {
        // Null until the loader has a WebView, and then no page can be shown.
        WebView webView = PageLoader.access$getWebView(loader);
        if (webView == null) {
            try {
                // put, not offer: the loading thread may not be waiting on the queue yet.
                PageLoader.access$getQueue(loader).put("");
            } catch (InterruptedException e) {
                // Restore the interrupt flag so later code on this thread still sees it.
                Thread.currentThread().interrupt();
            }
            return;
        }
        // The cookies are set before the load so that they are in place for the page's requests.
        if (cookies != null) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String cookie : cookies) {
                cookieManager.setCookie(urlString, cookie);
            }
        }
        // Using the fetched URL as the base makes relative links resolve against it.
        webView.loadDataWithBaseURL(urlString, loader.getHtml(), "text/html", "UTF-8", null);
    }
}
