package app.webview.bridge.model;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.List;

import app.session.UrlResource;
import app.webbridge.Tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static runtime.strings.StringDecryptor.decryptString;

@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {
    static final String SEND_JSON = decryptString("9732ff1fb164cd384c4fc871642f5bb9b80ad7051975b138dd58ce23e858c145");
    static final String SEND_STATE = decryptString("c69b9720bef0272b0f764347ca8db3a1527ff76118f0351265673de2fd3a7f4e");
    static final String SEND_MESSAGE = decryptString("461428a92d7a0b2ffbe7b258634ee143");

    final Context context = RuntimeEnvironment.getApplication();
    final WebView webView = new WebView(context);
    /**
     * The bridge writes into the test's own webView, so every message shows up as its last loaded
     * URL.
     */
    final NativeSessionDriver bridge = new NativeSessionDriver(webView);

    /**
     * This is null until something has been loaded.
     */
    String last() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void bridgeSendsMessagesToItsWebView() throws Exception {
        bridge.sendEvent("started");
        // The event name goes out JSON-quoted.
        assertTrue(last().contains(SEND_JSON + decryptString("c546aecbab03efa30edd20c5b7f497dc") + "\"started\""));
        bridge.sendEventWithData("progress", new JSONObject().put("level", 3));
        // The data object is serialized compactly, without spaces.
        assertTrue(last().contains("\"progress\"") && last().contains("{\"level\":3}"));
        bridge.sendVisibility(true);
        assertTrue(last().contains(SEND_STATE) && last().contains(decryptString("79d941b3ac46fc69c4aa844c292cb2f8")));
        bridge.sendVisibility(false);
        assertTrue(last().contains(decryptString("02007b02d02b636a78ee6ebb53cc9c74")));
        bridge.notifyThreshold("threshold", Double.MAX_VALUE);
        assertTrue(last().contains(SEND_MESSAGE) && last().contains("\"threshold\""));
        bridge.sendLevelChange("level", Double.MAX_VALUE);
        assertTrue(last().contains("\"level\""));
        bridge.clearWebView();
        assertFalse(bridge.hasWebView());
    }

    @Test
    public void levelChangeIsSentOnceUntilDefaultsAreReset() {
        bridge.sendLevelChange("below", 0);
        // Level 0 sends nothing, so nothing has been loaded yet.
        assertEquals(null, last());
        bridge.sendLevelChange("level", Double.MAX_VALUE);
        // This manual load marks the point after which any send would replace it.
        webView.loadUrl("about:blank");
        bridge.sendLevelChange("level", Double.MAX_VALUE);
        // A second level change was suppressed: the manual load is still last.
        assertEquals("about:blank", last());
        bridge.notifyThreshold("threshold", Double.MAX_VALUE);
        // After notifyThreshold, a level change is sent again.
        bridge.sendLevelChange("again", Double.MAX_VALUE);
        assertTrue(last().contains("\"again\""));
        bridge.initDefaults();
        // initDefaults also re-enables a level change.
        bridge.sendLevelChange("reset", Double.MAX_VALUE);
        assertTrue(last().contains("\"reset\""));
    }

    @Test
    public void withoutAWebViewVisibilityIsNotSent() {
        bridge.clearWebView();
        // Without a WebView this send is dropped without throwing.
        bridge.sendVisibility(true);
        assertEquals(null, last());
    }

    @Test
    public void scriptDriverInjectsItsScriptsIntoAWebViewOfItsOwn() throws Exception {
        Tracker.getInstance().init(context);
        UrlResource script = UrlResource.create("verifier", new URL("https://verifier.test/v.js"), "params");
        JsSessionDriver driver = new JsSessionDriver(List.of(script), "reference");
        driver.onStart();
        WebView own = driver.getWebView();
        // The script driver creates its own WebView instead of using the test's one, with
        // JavaScript enabled.
        assertNotSame(webView, own);
        assertTrue(own.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(own).getLastLoadedUrl().startsWith(decryptString("50abde767e6ca00b5d3fa5c175408f0e")));
    }
}
