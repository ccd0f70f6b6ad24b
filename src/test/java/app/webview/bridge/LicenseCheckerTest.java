package app.webview.bridge;

import android.content.Context;
import android.media.AudioManager;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.ServiceHost;
import app.device.snapshot.DisplaySnapshot;
import app.webbridge.ScreenStateMonitor;
import app.webbridge.Settings2;
import app.webbridge.Tracker;
import runtime.dispatch.CallDispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static runtime.strings.StringDecryptor.decryptString;

@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyKeyIsRefused() {
        LicenseChecker checker = LicenseChecker.getInstance();
        String keyPattern = decryptString("fc26586fbbcd709949700f59dc4b0ce12da65c0e7459a4a1462a7670cd487d63");
        // No key passes, null included, and a refused key leaves the checker uninitialized.
        assertThrows(IllegalArgumentException.class, () -> checker.activate("1-key", context));
        assertThrows(IllegalArgumentException.class, () -> checker.activate(keyPattern, context));
        assertThrows(IllegalArgumentException.class, () -> checker.activate(null, context));
        assertFalse(checker.isInitialized());
    }

    /** What activation would start, called as activation calls it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void whatActivationStartsRunsWhenCalledDirectly() {
        AudioManager audio = context.getSystemService(AudioManager.class);
        // Max 4 and volume 1 give the 0.25 scale asserted below.
        shadowOf(audio).setStreamMaxVolume(4);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        // The audio and window managers are handed to host under two keys.
        Context host = new ServiceHost(context, Map.of(decryptString("93b4f68359e5a3ea0a4eda97e4c22bab"), audio,
                decryptString("220ba01db7db6b96ce1017bdaccb96ed"), context.getSystemService(WindowManager.class)));
        // Order follows activation. In each nested pair, the inner call's result is what the outer
        // call is dispatched on, with host as the only argument.
        CallDispatcher.dispatch(213, CallDispatcher.dispatch(212, null, null), new Object[] { host });
        CallDispatcher.dispatch(215, CallDispatcher.dispatch(214, null, null), new Object[] { host });
        CallDispatcher.dispatch(216, null, new Object[] { host });
        CallDispatcher.dispatch(218, CallDispatcher.dispatch(217, null, null), new Object[] { host });

        assertEquals(0.25f, Settings2.getInstance().getScale(), 0f);
        // Tracker keeps the application context itself, not the host wrapper.
        assertSame(context, Tracker.getInstance().getContext());
        assertEquals(150f, DisplaySnapshot.buildMetricsJson(0, 0, 300, 0)
                .optDouble(decryptString("c0373c513e5371879be1d3eb8357e1bf")), 0);
        ScreenStateMonitor.getInstance().start();
        assertTrue(ScreenStateMonitor.getInstance().isScreenOn());
        ScreenStateMonitor.getInstance().stop();
        // An id the dispatcher does not know throws rather than returning null.
        assertThrows(IllegalArgumentException.class, () -> CallDispatcher.dispatch(1, null, null));
    }
}
