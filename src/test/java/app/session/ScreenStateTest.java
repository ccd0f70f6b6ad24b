package app.session;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ServiceHost;

import app.webbridge.ScreenStateMonitor;
import app.webbridge.Tracker;

import static app.session.SessionTest.lastScript;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static runtime.strings.StringDecryptor.decryptString;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateTest {
    /**
     * Broadcast actions and the script fragments expected for the visible and hidden states.
     */
    static final String SCREEN_OFF = decryptString("62a99c3dd4b6e35df356a88fc933e5545cb4c664175c63bec33fb554b0049f0d70985d33cb40a58dea16f34018196d44");
    static final String SCREEN_ON = decryptString("62a99c3dd4b6e35df356a88fc933e554422d24e731040e410bad29ed46e085e968b29ae97aadb70d90dea5867220b43c");
    static final String USER_PRESENT = decryptString("62a99c3dd4b6e35df356a88fc933e5549151d51901f50da747f2a190971370ba");
    static final String VISIBLE = decryptString("79d941b3ac46fc69c4aa844c292cb2f8");
    static final String HIDDEN = decryptString("02007b02d02b636a78ee6ebb53cc9c74");

    final Context context = RuntimeEnvironment.getApplication();
    final KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
    final WebView webView = new WebView(context);
    final List<Boolean> heard = new ArrayList<>();
    final ScreenStateMonitor monitor = ScreenStateMonitor.getInstance();
    BroadcastReceiver receiver;
    ViewabilitySession session;

    /** Answers the keyguard by the name the receiver asks for, and keeps the registered receiver. */
    final Context host = new ServiceHost(context, Map.of(decryptString("2dbb76cc52eb5349ee68850171daae37"), keyguard)) {
        // Returning the host itself routes receiver registration and the keyguard lookup through
        // this wrapper.
        @Override
        public Context getApplicationContext() {
            return this;
        }

        @Override
        public Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter filter) {
            // Keeps the receiver so tests can call it directly with a chosen context or intent.
            receiver = broadcastReceiver;
            return super.registerReceiver(broadcastReceiver, filter);
        }
    };

    @Before
    public void setUp() {
        Tracker.getInstance().init(context);
        session = new ViewabilitySession(AnimationConfig.create(DeviceVariant.VISIBLE, DeviceVariant.VISIBLE, false),
                AdSessionConfig.forWebView(VendorInfo.create("vendor", "1.0"), webView, null));
        // Only a started session is sent the screen state scripts checked below.
        session.start();
        monitor.init(host);
        monitor.setListener(heard::add);
    }

    @After
    public void tearDown() {
        // The monitor is stopped before the session, and stopping also drops the listener.
        monitor.stop();
        session.stop();
    }

    void broadcast(String action) {
        host.sendBroadcast(new Intent(action));
        // Delivery is queued on the main looper, so it is drained before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void broadcastsTurnTheScreenOffAndOnForSessionsAndTheListener() {
        monitor.start();
        // Starting the monitor pushes the current visible state to the session at once.
        assertTrue(lastScript(webView).contains(VISIBLE));
        broadcast(SCREEN_OFF);
        assertFalse(monitor.isScreenOn());
        assertTrue(lastScript(webView).contains(HIDDEN));
        broadcast(SCREEN_ON);
        assertTrue(monitor.isScreenOn());
        assertTrue(lastScript(webView).contains(VISIBLE));
        assertEquals(List.of(false, true), heard);
    }

    @Test
    public void screenStateRules() {
        broadcast(SCREEN_OFF);
        assertTrue("not started: nothing is received", monitor.isScreenOn());
        monitor.start();
        // A repeated screen-off is heard once, because only changes reach the listener.
        broadcast(SCREEN_OFF);
        broadcast(SCREEN_OFF);
        assertEquals(List.of(false), heard);

        // While the keyguard restricts input, a user-present broadcast does not turn the screen
        // back on.
        shadowOf(keyguard).setinRestrictedInputMode(true);
        receiver.onReceive(host, new Intent(USER_PRESENT));
        assertFalse(monitor.isScreenOn());
        // The application context has no keyguard under the asked-for name, so this call cannot
        // change the state.
        receiver.onReceive(context, new Intent(USER_PRESENT));
        assertFalse("no keyguard service: the state stays", monitor.isScreenOn());
        shadowOf(keyguard).setinRestrictedInputMode(false);
        receiver.onReceive(host, new Intent(USER_PRESENT));
        assertTrue(monitor.isScreenOn());
        // A null intent is ignored and the listener hears nothing.
        receiver.onReceive(host, null);
        assertEquals(List.of(false, true), heard);

        broadcast(SCREEN_OFF);
        monitor.stop();
        // Stopping resets the state to screen on.
        assertTrue(monitor.isScreenOn());
        monitor.start();
        broadcast(SCREEN_OFF);
        assertEquals("stop drops the listener", List.of(false, true, false), heard);
    }
}
