package app.webbridge;

/**
 * Told by ScreenStateMonitor when the screen turns on or off.
 */
public interface ScreenListener {
    void onScreenStateChanged(boolean screenOn);
}
