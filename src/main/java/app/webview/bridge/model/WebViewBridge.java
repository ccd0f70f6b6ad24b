/*
 * Abstract base that relays lifecycle, scale, visibility and named events for a held WebView to an
 * event sender obtained through dispatch. The WebView sits in a WebViewHolder that starts empty
 * and can be replaced or cleared. Most send methods pass getWebView() even when it is null; only
 * sendVisibility checks first. A threshold loaded at construction gates two level-based events,
 * and currentState records which one fired last. sendSessionStart assembles a JSON payload from
 * the session and its config and sends it with a verification map.
 */
package app.webview.bridge.model;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.webbridge.AdEvents;
import app.webbridge.Tracker;
import app.session.AnimationConfig;
import app.session.ImpressionTracker;
import app.session.Option;
import app.session.AdSessionConfig;
import app.session.VendorInfo;
import app.session.UrlResource;
import app.session.ViewabilitySession;
import app.transition.animation.ViewAnimatorController;
import app.webview.bridge.util.WebViewHolder;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public abstract class WebViewBridge {

    /**
     * Set to INITIAL by initDefaults, FIRST_THRESHOLD by notifyThreshold and SECOND_THRESHOLD by
     * sendLevelChange.
     */
    private State currentState;
    private ImpressionTracker child;
    /**
     * Both level methods act only when level is strictly greater than this value.
     */
    private double threshold;
    private ViewAnimatorController parent;
    private WebViewHolder webView;

    /**
     * initDefaults runs before the holder exists. The holder starts with null, so hasWebView is
     * false until setWebView is called.
     */
    public WebViewBridge() {
        initDefaults();

        webView = new WebViewHolder(null);
    }

    public boolean hasWebView() {
        return webView.get() != null;
    }

    public void notifyThreshold(final String event, final double level) {
        // This fires on every call above the threshold and moves the state to FIRST_THRESHOLD,
        // which lets sendLevelChange fire again. Example: with threshold 0.5, levels 0.6 then 0.7
        // send two events.
        if (level > this.threshold) {
            this.currentState = State.FIRST_THRESHOLD;
            CallDispatcher.dispatch(319, (AdEvents) CallDispatcher.dispatch(318, null, null),
                    new Object[] { this.getWebView(), event });
        }
    }

    public void initDefaults() {
        // The dispatched value is unboxed, so a null result throws NullPointerException. Calling
        // this again also resets the state to INITIAL.
        this.threshold = (Double) CallDispatcher.dispatch(330, null, null);
        this.currentState = State.INITIAL;
    }

    public void onStart() {
    }

    public void sendScale(final float scale) {
        CallDispatcher.dispatch(284, (AdEvents) CallDispatcher.dispatch(283, null, null),
                new Object[] { this.getWebView(), scale });
    }

    void setWebView(final WebView webView) {
        // Wraps the view in a fresh holder; clearWebView empties whichever holder is current.
        this.webView = new WebViewHolder(webView);
    }

    public WebView getWebView() {
        return this.webView.get();
    }

    public void setParent(final ViewAnimatorController parent) {
        this.parent = parent;
    }

    public ViewAnimatorController getParent() {
        return this.parent;
    }

    public void setChild(final ImpressionTracker child) {
        this.child = child;
    }

    public ImpressionTracker getChild() {
        return this.child;
    }

    public void onPause() {
        CallDispatcher.dispatch(327, (AdEvents) CallDispatcher.dispatch(326, null, null),
                new Object[] { this.getWebView() });
    }

    public void onStop() {
        CallDispatcher.dispatch(329, (AdEvents) CallDispatcher.dispatch(328, null, null),
                new Object[] { this.getWebView() });
    }

    public void clearWebView() {
        this.webView.clear();
    }

    public void sendEvent(final String event) {
        // Passes null as the data argument, matching the argument shape that sendEventWithData
        // uses.
        CallDispatcher.dispatch(317, (AdEvents) CallDispatcher.dispatch(316, null, null),
                new Object[] { this.getWebView(), event, null });
    }

    public void sendEventWithData(final String event, final JSONObject data) {
        CallDispatcher.dispatch(321, (AdEvents) CallDispatcher.dispatch(320, null, null),
                new Object[] { this.getWebView(), event, data });
    }

    public void sendAnimationConfig(final AnimationConfig config) {
        // The config is turned into a JSONObject by a dispatch before it is sent.
        CallDispatcher.dispatch(287, (AdEvents) CallDispatcher.dispatch(285, null, null),
                new Object[] { this.getWebView(), (JSONObject) CallDispatcher.dispatch(286, config, null) });
    }

    public void sendSessionStart(final ViewabilitySession viewabilitySession, final AdSessionConfig config) {
        // The payload is built in order: one constant entry, the config's option, a dispatched
        // JSON object, a two-element array, and a vendor object with two values from the config's
        // vendor info. Then come an app object with a constant and the package name, and finally
        // an optional field.
        final String sessionId = (String) CallDispatcher.dispatch(288, viewabilitySession, null);
        final JSONObject payload = new JSONObject();
        CallDispatcher.dispatch(289, null, new Object[] { payload, StringDecryptor.decryptString("3a8b172da7792a11116bf2eef6425f04"), StringDecryptor.decryptString("24f1d79149279294b156140aa959d8ed") });
        CallDispatcher.dispatch(291, null, new Object[] { payload, StringDecryptor.decryptString("c4ed5bcb4208b05ad6d4937fa5e68c05"), (Option) CallDispatcher.dispatch(290, config, null) });
        CallDispatcher.dispatch(293, null, new Object[] { payload, StringDecryptor.decryptString("650eb9546c4597ac5f618f6f820dbbd3"), (JSONObject) CallDispatcher.dispatch(292, null, null) });
        final JSONArray jsonArray = new JSONArray();
        jsonArray.put(StringDecryptor.decryptString("0e45b5ba6a1e3b78ded92f32c6be5291"));
        jsonArray.put(StringDecryptor.decryptString("a5f2e755499d476092a4220245ea399b"));
        CallDispatcher.dispatch(294, null, new Object[] { payload, StringDecryptor.decryptString("d601deae0805f009a9211ae9cdc7e416"), jsonArray });
        final JSONObject vendor = new JSONObject();
        CallDispatcher.dispatch(297, null, new Object[] { vendor, StringDecryptor.decryptString("6c6e6e05481c1c7c12d5216dab4e9765"), (String) CallDispatcher.dispatch(296, (VendorInfo) CallDispatcher.dispatch(295, config, null), null) });
        CallDispatcher.dispatch(300, null, new Object[] { vendor, StringDecryptor.decryptString("ddf0b3c1887fa2034842f70b0d05192f"), (String) CallDispatcher.dispatch(299, (VendorInfo) CallDispatcher.dispatch(298, config, null), null) });
        CallDispatcher.dispatch(301, null, new Object[] { payload, StringDecryptor.decryptString("d50702ef9e8881ab75f6c97371e8b24b"), vendor });
        final JSONObject app = new JSONObject();
        CallDispatcher.dispatch(302, null, new Object[] { app, StringDecryptor.decryptString("0ef79fae15d07c22befb0d9d44ffda99"), StringDecryptor.decryptString("4aeea9e442032b88cc4256d71dc049fe") });
        // The package name comes from the application context of the Context that the tracker
        // returns, not from the WebView.
        final String packageName = ((Context) CallDispatcher.dispatch(304, (Tracker) CallDispatcher.dispatch(303, null, null), null)).getApplicationContext().getPackageName();
        CallDispatcher.dispatch(305, null, new Object[] { app, StringDecryptor.decryptString("92075cc591077f81db6319f3ee8721b2"), packageName });
        CallDispatcher.dispatch(306, null, new Object[] { payload, StringDecryptor.decryptString("24f1d79149279294b156140aa959d8ed"), app });

        // The optional field is added only when the session config supplies a non-null value;
        // otherwise the key is absent from the payload.
        if ((String) CallDispatcher.dispatch(307, config, null) != null) {
            // The config value is fetched by a second dispatch here, separate from the null test
            // above.
            CallDispatcher.dispatch(309, null, new Object[] { payload, StringDecryptor.decryptString("a5758e6c6c012d08f10e5ae87cfc74e9820db5cc2a9417d1de89f238226742a4"), (String) CallDispatcher.dispatch(308, config, null) });
        }
        final JSONObject verifications = new JSONObject();
        // Each resource adds one pair, built from two values taken from it. An empty list sends an
        // empty verifications object.
        for (UrlResource resource : (List<UrlResource>) CallDispatcher.dispatch(310, config, null)) {
            CallDispatcher.dispatch(313, null, new Object[] { verifications, (String) CallDispatcher.dispatch(311, resource, null), (String) CallDispatcher.dispatch(312, resource, null) });
        }
        CallDispatcher.dispatch(315, (AdEvents) CallDispatcher.dispatch(314, null, null),
                new Object[] { this.getWebView(), sessionId, payload, verifications });
    }

    public void sendVisibility(final boolean visible) {
        // Nothing is sent while no WebView is held; otherwise one of two fixed state strings is
        // chosen by visible.
        if (this.hasWebView()) {
            final String state = visible ? StringDecryptor.decryptString("79d941b3ac46fc69c4aa844c292cb2f8")
                    : StringDecryptor.decryptString("02007b02d02b636a78ee6ebb53cc9c74");
            CallDispatcher.dispatch(323, (AdEvents) CallDispatcher.dispatch(322, null, null),
                    new Object[] { this.getWebView(), state });
        }
    }

    public void sendLevelChange(final String event, final double level) {
        // Fires once per stretch above the threshold: a repeat call in SECOND_THRESHOLD returns
        // early, and levels at or below the threshold do not reset the state. Only notifyThreshold
        // or initDefaults make it fire again. Example: with threshold 0.5, levels 0.6 then 0.8
        // send one event.
        if (level > this.threshold) {
            if (this.currentState == State.SECOND_THRESHOLD) {
                return;
            }
            this.currentState = State.SECOND_THRESHOLD;
            CallDispatcher.dispatch(325, (AdEvents) CallDispatcher.dispatch(324, null, null),
                    new Object[] { this.getWebView(), event });
        }
    }
}
