/*
 * Declares start and stop operations for the whole transition or for one Android View, plus a
 * factory that calls dispatcher entry 170 with no arguments, passes each config with its message
 * to entries 171 and 172, and returns a ViewabilitySession.
 */
package app.session;

import android.view.View;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public abstract class ViewTransition {

    public abstract void start();
    public abstract void stop();
    public abstract void startOn(View view);
    public abstract void stopOn(View view);

    public static ViewTransition create(AnimationConfig animationConfig, AdSessionConfig verification) {
        CallDispatcher.dispatch(170, null, null);
        CallDispatcher.dispatch(171, null, new Object[] {animationConfig, StringDecryptor.decryptString("bf45d7577385601197e2e27369d2a7123431f39da7ac27d9b9b24938a3bb051c")});
        CallDispatcher.dispatch(172, null, new Object[] {verification, StringDecryptor.decryptString("13334e2dd780a9c2f24f31f609ab03864f79be3d7939abf5282066c608fa05cb")});
        return new ViewabilitySession(animationConfig, verification);
    }

}
