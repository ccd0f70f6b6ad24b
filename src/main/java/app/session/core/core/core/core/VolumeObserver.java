/*
 * Watches system settings for changes and reports the music stream volume to a listener. A
 * callback turns the current and maximum stream levels into one value. start reads and reports
 * that value once unconditionally, then registers for Settings.System.CONTENT_URI including its
 * descendants. Each onChange rereads the value and reports it only when it differs from the last
 * one stored; stop unregisters.
 */
package app.session.core.core.core.core;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public final class VolumeObserver extends ContentObserver {

    private final AudioManager audioManager;
    private VolumeListener listenerA;
    private VolumeListener listenerB;
    private final VolumeCallback callback;
    private final VolumeListener listener;
    private VolumeCallback cachedCallback;
    private float minVolume;
    private float maxVolume;
    /**
     * The last reported value, shared by start and onChange; it is 0 until start runs.
     */
    private float lastVolume;
    private final Context context;
    private Context cachedContext;

    public VolumeObserver(Handler handler, Context context, VolumeCallback callback, VolumeListener listener) {
        super(handler);
        this.context = context;
        // The system service named by the decrypted string is cast to AudioManager; a service of
        // another type would fail with ClassCastException.
        audioManager = (AudioManager) context.getSystemService(StringDecryptor.decryptString("93b4f68359e5a3ea0a4eda97e4c22bab"));
        this.callback = callback;
        this.listener = listener;
    }

    private boolean isVolumeChanged(float volume) {
        // An exact float comparison: a last value of 0.5 and a new 0.5 give false and no report,
        // while any difference, however small, counts.
        return volume != lastVolume;
    }

    private float readVolume() {
        // The music stream is read for both the current and the maximum level, so the two values
        // describe the same stream.
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maximum = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // the callback turns the current and maximum stream level into one value
        return (Float) CallDispatcher.dispatch(125, callback, new Object[]{current, maximum});
    }

    private void notifyListener() {
        this.listener.onVolumeChanged(lastVolume);
    }
    public void start() {
        lastVolume = readVolume();
        notifyListener();
        // Registering after the first read means the listener always gets an initial value before
        // any change report.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }
    public void stop() {
        context.getContentResolver().unregisterContentObserver(this);
    }
    @Override
    public void onChange(boolean selfChange) {
        // Changes to any system setting arrive here; the check below drops those that leave the
        // volume the same.
        super.onChange(selfChange);
        float volume = readVolume();
        if (isVolumeChanged(volume)) {
            lastVolume = volume;
            notifyListener();
        }
    }
}
