package app.session.core.core.core.core;

/**
 * Settings2 implements this and keeps each reported level as its scale.
 */
public interface VolumeListener {
    void onVolumeChanged(float volume);
}
