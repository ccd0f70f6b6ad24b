package app.session.core.core.core.core;

/**
 * Turns a stream's current and maximum level into one level from 0 to 1.
 */
public final class VolumeCallback {

    public float getLevel(int current, int maximum) {
        // This is float division: 5 of 15 gives 0.333. A maximum of 0 gives NaN or Infinity, not
        // an exception.
        return (float) current / maximum;
    }
}
