package app.session;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.session.core.core.core.registry.SessionRegistry;
import app.webbridge.Settings2;
import app.webbridge.Tracker;
import app.webview.bridge.model.JsSessionDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static runtime.strings.StringDecryptor.decryptString;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    static final String SEND_DATA = decryptString("6ba6f735dbd5eb9d7b71bbb1b62854ef");
    static final String SEND_FLOAT = decryptString("f3867bd2568facf17b6929628e8c9e86");
    static final String SEND_TWO_JSON = decryptString("23e3f3c5f50e9b93e27147da8c335fed");
    static final String DISPATCH_EVENT = decryptString("54ff5c531fceb8caa3e7db5c303120c90b77fabfc50ae7b5c40c5d6f328120ec");
    static final String INVOKE = decryptString("4479ddc0a024a5cf90be7780121e7c4a");

    final Context context = RuntimeEnvironment.getApplication();
    final VendorInfo vendor = VendorInfo.create("vendor", "1.0");

    @Before
    public void setUp() {
        Tracker.getInstance().init(context);
    }

    /**
     * Bridge calls reach the page through loadUrl, so the last loaded URL is the last script sent.
     */
    static String lastScript(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * Owner web view with custom data "custom"; the two variants go to the animation config in
     * order.
     */
    ViewabilitySession nativeSession(WebView webView, DeviceVariant from, DeviceVariant to) {
        return new ViewabilitySession(AnimationConfig.create(from, to, false),
                AdSessionConfig.forWebView(vendor, webView, "custom"));
    }

    @Test
    public void configurationDescribesTheSession() throws Exception {
        UrlResource script = UrlResource.create("verifier", new URL("https://verifier.test/v.js"), "params");
        WebView webView = new WebView(context);
        AdSessionConfig web = AdSessionConfig.forWebView(vendor, webView, null);
        // forWebView yields the NATIVE owner and forNative yields JAVASCRIPT.
        assertEquals(Option.NATIVE, web.getOwner());
        assertSame(webView, web.getWebView());
        assertTrue(web.getVerificationList().isEmpty());

        List<UrlResource> scripts = new ArrayList<>(List.of(script));
        AdSessionConfig js = AdSessionConfig.forNative(vendor, "reference", scripts, "custom");
        // Clearing the caller's list afterwards leaves the config's script list untouched.
        scripts.clear();
        assertEquals(Option.JAVASCRIPT, js.getOwner());
        assertEquals(List.of(script), js.getVerificationList());
        assertEquals("reference", js.getCustomReferenceData());
        assertEquals("custom", js.getCustomData());

        // A null second variant is written as VISIBLE.
        JSONObject json = AnimationConfig.create(DeviceVariant.HIDDEN, null, true).toJson();
        assertEquals(DeviceVariant.HIDDEN, json.get(decryptString("829d2cd31ed2f11dffe87b6bf8fcf8d0")));
        assertEquals(DeviceVariant.VISIBLE,
                json.get(decryptString("234aaf0b747ccbdabf81a2313be12a5870985d33cb40a58dea16f34018196d44")));
        assertEquals(true, json.get(decryptString("0f7219f837b56d74e5b2de148dfb0036a3a80c74ed1afacdbaaa9df58d9b45ef")));
    }

    @Test
    public void creatingASessionIsRefusedWhileTheLibraryIsNotActivated() {
        AnimationConfig animation = AnimationConfig.create(DeviceVariant.VISIBLE, DeviceVariant.VISIBLE, false);
        AdSessionConfig config = AdSessionConfig.forWebView(vendor, new WebView(context), null);
        // ViewTransition.create throws here even though setUp has initialised the Tracker.
        assertThrows(IllegalStateException.class, () -> ViewTransition.create(animation, config));
    }

    @Test
    public void sessionStartsOnceSendingTheVolumeAndStops() {
        List<String> sent = new ArrayList<>();
        // Records every script in order, because several are sent back to back.
        WebView webView = new WebView(context) {
            @Override
            public void loadUrl(String url) {
                sent.add(url);
                super.loadUrl(url);
            }
        };
        ViewabilitySession session = nativeSession(webView, DeviceVariant.VISIBLE, DeviceVariant.VISIBLE);
        assertTrue(SessionRegistry.getInstance().getSessions().contains(session));
        // Creating the session already sends the data script, so it is the first script.
        assertTrue(sent.get(0).contains(SEND_DATA));

        // A volume set before start is sent when the session starts.
        Settings2.getInstance().onVolumeChanged(0.25f);
        session.start();
        // The second start adds nothing: there are three scripts in all, namely the data script,
        // the volume and the start payload.
        session.start();
        assertTrue(session.isActive());
        assertTrue(SessionRegistry.getInstance().getActiveSessions().contains(session));
        assertEquals(3, sent.size());
        assertTrue(sent.get(1).contains(SEND_FLOAT) && sent.get(1).contains("0.25"));
        String payload = sent.get(2);
        // The start payload carries the session id, the vendor name and the app package.
        assertTrue(payload.contains(SEND_TWO_JSON) && payload.contains(session.getSessionId()));
        assertTrue(payload.contains("vendor") && payload.contains(context.getPackageName()));

        session.stop();
        assertFalse(session.isActive());
        // Stopping also detaches the session, clears its tracker and removes it from the registry.
        assertTrue(session.isDetached());
        assertNull(session.getImpressionTracker());
        assertFalse(SessionRegistry.getInstance().getSessions().contains(session));
        // The fourth script, sent on stop, is the invoke call.
        assertTrue(sent.get(3).contains(INVOKE));
    }

    @Test
    public void viewsAndObstructionsFollowTheSession() {
        ViewabilitySession session = nativeSession(new WebView(context), DeviceVariant.VISIBLE, DeviceVariant.VISIBLE);
        ViewabilitySession other = nativeSession(new WebView(context), DeviceVariant.VISIBLE, DeviceVariant.VISIBLE);
        View ad = new View(context);
        View obstruction = new View(context);
        other.startOn(ad);
        // One view belongs to one session at a time, so the later startOn takes it from the other
        // session.
        session.startOn(ad);
        assertSame(ad, session.getAdView());
        assertNull(other.getAdView());

        session.stopOn(obstruction);
        // Adding the same obstruction twice keeps one entry.
        session.stopOn(obstruction);
        assertEquals(1, session.getObstructions().size());
        assertThrows(IllegalArgumentException.class, () -> session.stopOn(null));
        assertThrows(IllegalArgumentException.class, () -> session.startOn(null));
        session.clearObstructions();
        assertTrue(session.getObstructions().isEmpty());

        session.stop();
        assertNull(session.getAdView());
        // After stop, both calls are ignored without throwing and change nothing.
        session.stopOn(obstruction);
        session.startOn(ad);
        assertTrue(session.getObstructions().isEmpty());
        assertNull(session.getAdView());
        other.stop();
    }

    @Test
    public void scriptSessionRunsInAWebViewOfItsOwn() throws Exception {
        UrlResource script = UrlResource.create("verifier", new URL("https://verifier.test/v.js"), "params");
        ViewabilitySession session = new ViewabilitySession(
                AnimationConfig.create(DeviceVariant.VISIBLE, DeviceVariant.VISIBLE, false),
                AdSessionConfig.forNative(vendor, "reference", List.of(script), null));
        // A forNative config with scripts gets its own driver and web view, which is sent the data
        // script.
        assertTrue(session.getImpressionTracker() instanceof JsSessionDriver);
        WebView own = session.getImpressionTracker().getWebView();
        assertNotNull(own);
        assertTrue(lastScript(own).contains(SEND_DATA));
        session.stop();
    }

    @Test
    public void impressionStartsTheSessionAndIsSentOnce() {
        WebView webView = new WebView(context);
        ViewabilitySession session = nativeSession(webView, DeviceVariant.HIDDEN, DeviceVariant.VISIBLE);
        ImpressionTracker tracker = ImpressionTracker.create(session);
        // Only one impression tracker may exist per session.
        assertThrows(IllegalStateException.class, () -> ImpressionTracker.create(session));

        // Starting the tracker also starts the session and dispatches the event script.
        tracker.start();
        assertTrue(session.isStarted());
        assertTrue(lastScript(webView).contains(DISPATCH_EVENT));
        assertThrows(IllegalStateException.class, tracker::start);

        session.stop();
        // Starting again throws, whether the tracker has already started or the session is
        // stopped.
        assertThrows(IllegalStateException.class, tracker::start);
        ViewabilitySession visible = nativeSession(webView, DeviceVariant.VISIBLE, DeviceVariant.VISIBLE);
        // A session whose first variant is VISIBLE cannot have an impression tracker.
        assertThrows(IllegalStateException.class, () -> ImpressionTracker.create(visible));
        visible.stop();
    }

    @Test
    public void badArgumentsAreRefused() throws Exception {
        WebView webView = new WebView(context);
        URL url = new URL("https://verifier.test/v.js");
        assertThrows(IllegalArgumentException.class, () -> VendorInfo.create(null, "1.0"));
        assertThrows(IllegalArgumentException.class, () -> VendorInfo.create("vendor", ""));
        assertThrows(IllegalArgumentException.class, () -> UrlResource.create("", url, "params"));
        assertThrows(IllegalArgumentException.class, () -> UrlResource.create("verifier", null, "params"));
        assertThrows(IllegalArgumentException.class, () -> AdSessionConfig.forWebView(null, webView, null));
        assertThrows(IllegalArgumentException.class, () -> AdSessionConfig.forWebView(vendor, null, null));
        // Custom data may be at most 256 characters: 257 is refused and 256 is accepted.
        assertThrows(IllegalArgumentException.class,
                () -> AdSessionConfig.forWebView(vendor, webView, "x".repeat(257)));
        assertEquals(Option.NATIVE, AdSessionConfig.forWebView(vendor, webView, "x".repeat(256)).getOwner());
        assertThrows(IllegalArgumentException.class,
                () -> AdSessionConfig.forNative(vendor, null, List.of(), null));
        assertThrows(IllegalArgumentException.class,
                () -> AdSessionConfig.forNative(vendor, "reference", List.of(), "x".repeat(257)));
        // DEFAULT and null are refused as the first variant.
        assertThrows(IllegalArgumentException.class,
                () -> AnimationConfig.create(DeviceVariant.DEFAULT, DeviceVariant.VISIBLE, false));
        assertThrows(IllegalArgumentException.class,
                () -> AnimationConfig.create(null, DeviceVariant.VISIBLE, false));
        assertThrows(IllegalArgumentException.class, () -> ImpressionTracker.create(null));
    }
}
