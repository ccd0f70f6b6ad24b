package app.session;

/**
 * Who owns a session's measurement: the ad's own WebView, or scripts in a WebView of the library's.
 */
public enum Option {
    /**
     * NATIVE uses the ad's WebView, as NativeSessionDriver holds it. JAVASCRIPT uses a separate
     * one, which JsSessionDriver creates.
     */
    NATIVE,
    JAVASCRIPT
}
