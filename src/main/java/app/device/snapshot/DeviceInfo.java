/*
 * Static helpers that report device facts: a device name made of Build.MANUFACTURER and
 * Build.MODEL joined by a fixed string from StringDecryptor, a fixed platform string, the SDK
 * level as text, and a JSONObject filled through the call dispatcher.
 */
package app.device.snapshot;

import android.os.Build;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

/**
 * Provides various info about Android system and device, that could be useful for other classes.
 */
public final class DeviceInfo {

    public static String getDeviceName() {
        // Neither Build field is checked; string concatenation renders a null one as the text null
        // rather than throwing.
        return Build.MANUFACTURER + StringDecryptor.decryptString("59abc60d106eb0b8cf156131d0adcecc") + Build.MODEL;
    }

    public static String getPlatformName() {

        return StringDecryptor.decryptString("1e4d5eaf1026b6329cf8339f195f7f99");
    }

    public static JSONObject buildDeviceJson() {
        JSONObject output = new JSONObject();
        // Three dispatches run in order on the same output object. Each passes the object, a key
        // string and the result of a preceding no-argument dispatch (262, 264, 266), cast to
        // String, so a non-String result throws ClassCastException.
        CallDispatcher.dispatch(263, null,
                new Object[]{output, StringDecryptor.decryptString("de380583f45c023daab20611cd685629"),
                        (String) CallDispatcher.dispatch(262, null, null)});
        CallDispatcher.dispatch(265, null,
                new Object[]{output, StringDecryptor.decryptString("872c914c83f61c9467f21eab30d3536a"),
                        (String) CallDispatcher.dispatch(264, null, null)});
        CallDispatcher.dispatch(267, null,
                new Object[]{output, StringDecryptor.decryptString("a484b4c41abbf781f4afa958e293b382"),
                        (String) CallDispatcher.dispatch(266, null, null)});

        return output;
    }

    public static String getSdkVersion() {
        // SDK_INT as decimal text, for example 28 becomes "28".
        return Integer.toString(Build.VERSION.SDK_INT);
    }
}
