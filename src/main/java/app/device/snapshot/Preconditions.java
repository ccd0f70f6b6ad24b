/*
 * Guard methods that throw on a failed condition: IllegalArgumentException for bad arguments and
 * IllegalStateException for session state. Most session checks unbox a Boolean from the dispatcher
 * for the given ViewabilitySession, so a null result throws NullPointerException instead of the
 * state error. The bridge checks look at a WebViewBridge obtained the same way. prepare is the one
 * guard that also acts: it runs checkAccessible first, so a failed check stops the dispatch that
 * follows.
 */
package app.device.snapshot;

import android.text.TextUtils;

import app.session.DeviceVariant;
import app.session.ViewabilitySession;

import app.webview.bridge.model.WebViewBridge;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class Preconditions {

    public static void checkEnabled() {
        // Dispatch 273 takes no session. A false result is the failure here.
        if (!(boolean) CallDispatcher.dispatch(273, null, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("c63fb89d9a7c0a5fd1f1bd5a12f3011aca2171b6524d83d85ee12c266f8eeedc41c0df73ecea5276baa3b340822a906b"));
        }
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkMaxLength(String s, int maxLength, String message) {
        // Only lengths above maxLength fail, so a string exactly maxLength long passes. A null s
        // throws NullPointerException.
        if (s.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotEmpty(String s, String message) {
        // TextUtils.isEmpty rejects both null and zero-length strings, while whitespace-only
        // strings pass.
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotDefaultVariant(DeviceVariant variant) {
        // equals is called on variant, so a null variant throws NullPointerException rather than
        // the argument error.
        if (variant.equals(DeviceVariant.DEFAULT)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("99c375d36ffc149d38292c60692c6c5d47087798253b5dde35f0501a2d3d3c36"));
        }
    }

    public static void checkNotLocked(ViewabilitySession session) {
        // The sense is inverted from checkEnabled: a true result from dispatch 274 is the failure.
        if ((boolean) CallDispatcher.dispatch(274, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("53c40bd3b41869058b9b2030e1c61c8325be30db1ab09a3748ba10c066078478"));
        }
    }

    private static void checkAccessible(ViewabilitySession session) {
        // Only prepare calls this check.
        if (!(boolean) CallDispatcher.dispatch(281, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("f593a9059a26f06fbb1b301c99c4a989f695ee3a63316b5e8d819cfc8704c5fb"));
        }
    }

    public static void prepare(ViewabilitySession session) {
        // The check must come first so that dispatch 276 never receives an inaccessible session.
        checkAccessible(session);
        CallDispatcher.dispatch(276, null, new Object[]{session});
    }

    public static void assertNoPrimaryFailure(final ViewabilitySession session) {
        final WebViewBridge bridge = (WebViewBridge) CallDispatcher.dispatch(277, session, null);
        // Fails when the bridge from dispatch 277 already has a child. A null bridge throws
        // NullPointerException.
        if (bridge.getChild() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("b3cd22128a5f6650833165ae960a722ba8d484838cd6c8733124c08e00bb100d1a320ebec0184362445bd52f32f5620c"));
        }
    }

    public static void assertNoSecondaryFailure(ViewabilitySession session) {
        final WebViewBridge bridge = (WebViewBridge) CallDispatcher.dispatch(278, session, null);
        // Mirrors the primary check, using dispatch 278 and the bridge's parent instead of its
        // child.
        if (bridge.getParent() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("f9cf80c332fc52f58daaa0278b3ff85e40846cb111c8d4b8313ff2b53c0c6ea6edf389ea65096e111eef6b9d5826811c"));
        }
    }

    public static void checkReady(ViewabilitySession session) {
        // A false result from dispatch 279 is the failure.
        if (!(boolean) CallDispatcher.dispatch(279, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("7b4591f9b611bfdd1fda61a5838d76cc75cfba18e7bdc77b3ab351b85d427d749736709db6e71c0cb20c958d28cba73e6a0332df8fc7a48c2b3f05f6c934cda2"));
        }
    }

    public static void checkNotClosed(ViewabilitySession session) {
        // As in checkNotLocked, a true result is the failure.
        if ((boolean) CallDispatcher.dispatch(275, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("5f2cefcee2e242d26d4f9cd1560bcc6afa57ba17c23d98bae8482ab21c9ebe82"));
        }
    }

    public static void checkValid(ViewabilitySession session) {
        // A false result from dispatch 280 is the failure.
        if (!(boolean) CallDispatcher.dispatch(280, session, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("16bd99b9271ccbed135b1fd79078dca9651e133e743a9a514f85f9ef24fdd2be1b3bb09bedf9153f02094696c3757fd8444e2ccd5c7fe9a8cb5254883b192bb2"));
        }
    }
}
