package app.webbridge;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ServiceHost;
import app.session.core.core.core.core.VolumeCallback;
import app.session.core.core.core.core.VolumeObserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static runtime.strings.StringDecryptor.decryptString;

/**
 * Robolectric supplies the audio service, so the shadow's max and stream volume set below are the
 * values the code under test sees.
 */
@RunWith(RobolectricTestRunner.class)
public class VolumeTest {
    final Context context = RuntimeEnvironment.getApplication();
    final AudioManager audio = context.getSystemService(AudioManager.class);

    /**
     * host is built around the same audio instance the tests adjust through shadowOf(audio).
     */
    final Context host = new ServiceHost(context, Map.of(decryptString("93b4f68359e5a3ea0a4eda97e4c22bab"), audio));

    /**
     * The change is announced on the system settings URI and the main looper is idled, so
     * observers posted on the main thread have run before the caller asserts.
     */
    void setVolume(int level) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
        context.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsReportTheMediaVolumeIntoTheScale() {
        shadowOf(audio).setStreamMaxVolume(10);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        app.webview.bridge.service.Settings.getInstance().init(host);
        // Scale is volume over max: 4 / 10 gives 0.4f, which a delta of 0 requires exactly.
        assertEquals(0.4f, Settings2.getInstance().getScale(), 0f);
        // No second init: the scale follows the new volume, 8 / 10 = 0.8.
        setVolume(8);
        assertEquals(0.8f, Settings2.getInstance().getScale(), 0f);
    }

    @Test
    public void observerReportsOnlyWhenTheVolumeMoved() {
        shadowOf(audio).setStreamMaxVolume(10);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        List<Float> heard = new ArrayList<>();
        VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), host, new VolumeCallback(),
                heard::add);
        observer.start();
        // The list expects a single 0.5 across start and this unchanged volume. After stop, 7 / 10
        // is never heard.
        setVolume(5);
        setVolume(2);
        observer.stop();
        setVolume(7);
        assertEquals(List.of(0.5f, 0.2f), heard);
    }
}
