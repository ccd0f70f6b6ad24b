/*
 * Checks a signature string and runs a one-time setup with a Context, through a single eagerly
 * created instance. activate validates the input's format, dispatches the context, and compares
 * the leading integer of the built-in signature with the input's. On a match it runs four setup
 * steps once, guarded by the initialized flag, and returns true.
 */
package app.webview.bridge;

import android.content.Context;

import app.webbridge.ScreenStateMonitor;
import app.webview.bridge.service.Settings;
import app.webbridge.Tracker;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public class LicenseChecker {
    /**
     * Created at class load; getInstance returns this same object every time.
     */
    private static LicenseChecker instance = new LicenseChecker();
    /**
     * activate sets this only to true and never resets it; setInitialized can change it either
     * way.
     */
    private boolean initialized;

    private LicenseChecker() {
    }

    public static LicenseChecker getInstance() {
        return instance;
    }

    /**
     * String.matches needs the whole input to fit the expression. On a mismatch this throws
     * IllegalArgumentException with the input appended to the message.
     */
    private void validateKey(String input) {
        CallDispatcher.dispatch(211, null,
                new Object[] { input,
                StringDecryptor.decryptString("91b2de73abc025bbd90e8bec88f3bc928bbf53cfd9750b946ced42fa71bb4416") });
        if (!input.matches(StringDecryptor.decryptString("fc26586fbbcd709949700f59dc4b0ce12da65c0e7459a4a1462a7670cd487d63"))) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("8ac514584a7b96ce7616e969416cab8cf4b8e7f631212017a272223314dacea6") + input);
        }
    }

    private void validateAndSetup(String v, Context context) {
        this.validateKey(v);
        CallDispatcher.dispatch(210, null,
                new Object[] { context,
                StringDecryptor.decryptString("fadc10449c9935d7e971b89056cd47a2a78c63c1ade719d07695b12dd6c920897e59d60b1a200559d83a0a3ddec934ff") });
    }

    String getSignature() {
        return StringDecryptor.decryptString("4aeea9e442032b88cc4256d71dc049fe");
    }

    void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * Both strings go through parseVersion. If either fails validation or has a non-numeric
     * leading part, this throws instead of returning false.
     */
    boolean matchesSignature(String signature) {
        return this.parseVersion(this.getSignature()) == this.parseVersion(signature);
    }

    /**
     * Validation and setup run before the comparison, so a malformed signature throws rather than
     * returning false.
     */
    public boolean activate(String signature, Context context) {
        this.validateAndSetup(signature, context);
        if (this.matchesSignature(signature)) {
            final boolean initialized = this.isInitialized();
            // The flag is set before the setup calls. A later matching call therefore returns true
            // without repeating them, even if one of them threw.
            if (!initialized) {
                this.setInitialized(true);
                // Three of the four steps get a shared object through one dispatch and pass the
                // context to it through another. The third step dispatches the context directly.
                CallDispatcher.dispatch(213, (Settings) CallDispatcher.dispatch(212, null, null), new Object[] { context });
                CallDispatcher.dispatch(215, (ScreenStateMonitor) CallDispatcher.dispatch(214, null, null), new Object[] { context });
                CallDispatcher.dispatch(216, null, new Object[] { context });
                CallDispatcher.dispatch(218, (Tracker) CallDispatcher.dispatch(217, null, null), new Object[] { context });
            }
            // Returns true for every matching signature, whether or not setup ran in this call.
            return true;
        }
        return false;
    }

    /**
     * Returns the integer before the first separator; split with limit 2 keeps the rest whole.
     * With no separator, the whole input is parsed, and a non-integer part throws
     * NumberFormatException.
     */
    int parseVersion(String input) {
        this.validateKey(input);
        final String[] split = input.split(StringDecryptor.decryptString("e9e3cf8a07a2c17ebad693bc99a499d0"), 2);
        final int int1 = Integer.parseInt(split[0]);
        return int1;
    }

    public boolean isInitialized() {
        return this.initialized;
    }
}
