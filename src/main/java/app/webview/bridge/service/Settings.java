package app.webview.bridge.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.session.core.core.core.core.VolumeCallback;
import app.session.core.core.core.core.VolumeObserver;
import app.webbridge.Settings2;

/**
 * Starts watching the media volume, which is reported into Settings2.
 */
public class Settings {
    private static Settings instance = new Settings();

    private Settings() {
    }

    public static Settings getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Callbacks posted through a main-looper handler run on the main thread. Each init starts
        // another observer, and none is stopped here.
        new VolumeObserver(new Handler(Looper.getMainLooper()), context, new VolumeCallback(), Settings2.getInstance())
                .start();
    }
}
