package app.core.net.info;

import android.content.Context;
import android.webkit.WebSettings;

public final class AdvertisingIdProvider {
    public static final AdvertisingIdProvider instance = new AdvertisingIdProvider();

    private AdvertisingIdProvider() {
    }

    /**
     * The user agent that a WebView of this context sends.
     */
    public String userAgent(Context context) {
        // This is a static call that needs only a Context, not a WebView.
        return WebSettings.getDefaultUserAgent(context);
    }
}
