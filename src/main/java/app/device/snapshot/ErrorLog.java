/*
 * Logging helpers: debug discards its message, and logError writes to Android's error log under a
 * fixed tag only when an exception is given.
 */
package app.device.snapshot;

import android.util.Log;

import runtime.strings.StringDecryptor;

public final class ErrorLog {

    public static void debug(String message) {

    }

    public static void logError(String message, Exception e) {
        if (e != null) {
            Log.e(StringDecryptor.decryptString("0ce4315bf2eb9a6145c500525b60f0c6"), message, e);
        }
    }
}
