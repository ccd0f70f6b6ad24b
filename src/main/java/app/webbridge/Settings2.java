package app.webbridge;

import app.session.core.core.core.core.VolumeListener;

/**
 * Keeps the last media volume level reported, which sessions send as their scale.
 */
public class Settings2 implements VolumeListener {
    private static Settings2 instance = new Settings2();
    /**
     * This is 0 until the first report arrives.
     */
    private float scale;

    private Settings2() {
    }

    public static Settings2 getInstance() {
        return instance;
    }

    @Override
    public void onVolumeChanged(float volume) {
        // Each report overwrites the last, so only the latest level is kept.
        this.scale = volume;
    }

    public float getScale() {
        return scale;
    }
}
