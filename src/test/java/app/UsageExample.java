package app;

import android.content.Context;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.snapshot.DeviceInfo;
import app.webbridge.AdEvents;
import app.webview.bridge.LicenseChecker;

import static org.robolectric.Shadows.shadowOf;

/**
 * Uses the library as an app would, in Robolectric: run it with
 * mvn -B -q test -Dtest=UsageExample
 */
@RunWith(RobolectricTestRunner.class)
public class UsageExample {

    /**
     * There are no assertions: this passes unless a call other than activate throws.
     */
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // A refused activation is printed rather than failed, so the remaining calls still run.
        try {
            LicenseChecker.getInstance().activate("1-key", context);
            System.out.println("activation: accepted");
        } catch (RuntimeException e) {
            System.out.println("activation refused: " + e);
        }
        System.out.println("device: " + DeviceInfo.buildDeviceJson());
        WebView webView = new WebView(context);
        // Robolectric runs no script; its shadow only records what the WebView was told to load.
        AdEvents.getInstance().sendMessage(webView, "hello");
        System.out.println("script sent to the WebView: " + shadowOf(webView).getLastLoadedUrl());
    }
}
