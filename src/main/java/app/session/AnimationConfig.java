/*
 * Holds a pair of DeviceVariant states plus a reverse flag in final fields, built only through
 * create, which hands fromState to the call dispatcher before construction. The two hidden checks
 * compare a state against DeviceVariant.HIDDEN, and toJson writes all three values into a new
 * JSONObject, each under a key from StringDecryptor.
 */
package app.session;

import org.json.JSONObject;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public class AnimationConfig {

    private final DeviceVariant fromState;
    private final DeviceVariant toState;
    private final boolean reverse;
    private DeviceVariant cachedFromState;
    private DeviceVariant cachedDuration;
    private DeviceVariant cachedToState;
    private boolean cachedReverse;
    private DeviceVariant cachedFromValue;
    private DeviceVariant cachedToValue;

    private AnimationConfig(DeviceVariant fromState, DeviceVariant toState, boolean reverse) {
        this.fromState = fromState;
        // A null toState falls back to DeviceVariant.VISIBLE, so isToHidden and toJson never see
        // null for it, while fromState is kept exactly as given.
        this.toState = toState == null ? DeviceVariant.VISIBLE : toState;
        this.reverse = reverse;
    }

    public static AnimationConfig create(DeviceVariant fromState, DeviceVariant toState, boolean reverse) {
        // fromState goes with a message to dispatcher entry 173, then alone to entry 174, and only
        // after both return does the private constructor run.
        CallDispatcher.dispatch(173, null, new Object[] {fromState, StringDecryptor.decryptString("99c375d36ffc149d38292c60692c6c5d4f79be3d7939abf5282066c608fa05cb")});
        CallDispatcher.dispatch(174, null, new Object[] {fromState});
        return new AnimationConfig(fromState, toState, reverse);
    }

    public boolean isFromHidden() {
        return DeviceVariant.HIDDEN == fromState;
    }

    public boolean isToHidden() {
        return DeviceVariant.HIDDEN == toState;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        CallDispatcher.dispatch(175, null, new Object[] {json, StringDecryptor.decryptString("829d2cd31ed2f11dffe87b6bf8fcf8d0"), fromState});
        CallDispatcher.dispatch(176, null, new Object[] {json, StringDecryptor.decryptString("234aaf0b747ccbdabf81a2313be12a5870985d33cb40a58dea16f34018196d44"), toState});
        CallDispatcher.dispatch(177, null, new Object[] {json, StringDecryptor.decryptString("0f7219f837b56d74e5b2de148dfb0036a3a80c74ed1afacdbaaa9df58d9b45ef"), reverse});
        return json;
    }
}
