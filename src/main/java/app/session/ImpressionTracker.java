/*
 * Wraps one ViewabilitySession and drives it from outside. create casts the given transition to
 * that session, runs dispatched calls on it, builds the tracker and registers it as the child of
 * the bridge dispatched from the session. start then runs a fixed sequence of dispatched calls and
 * may finish the session.
 */
package app.session;

import app.webview.bridge.model.WebViewBridge;
import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public final class ImpressionTracker {
    /**
     * The only session this tracker acts on, set once through create.
     */
    private final ViewabilitySession session;
    private ViewabilitySession sessionA;
    private ViewabilitySession sessionB;

    private ImpressionTracker(ViewabilitySession session) {
        this.session = session;
    }

    public static ImpressionTracker create(ViewTransition transition) {
        CallDispatcher.dispatch(126, null, new Object[]{transition, StringDecryptor.decryptString("722e792b93d3629c370814880d584f53b8e503a06616a7805291667b0c388172")});
        // A transition that is not a ViewabilitySession fails here with ClassCastException.
        ViewabilitySession session = (ViewabilitySession) transition;
        CallDispatcher.dispatch(127, null, new Object[]{session});
        CallDispatcher.dispatch(128, null, new Object[]{session});
        ImpressionTracker tracker = new ImpressionTracker(session);
        ((WebViewBridge) CallDispatcher.dispatch(129, session, null)).setChild(tracker);
        return tracker;
    }
    public void start() {
        CallDispatcher.dispatch(130, null, new Object[]{session});
        CallDispatcher.dispatch(131, null, new Object[]{session});
        // This unboxed result decides whether the recovery call below is tried.
        boolean started = (Boolean) CallDispatcher.dispatch(132, session, null);
        if (!started) {
            // Any Exception from this call is swallowed, so start goes on to the finish check even
            // when the call fails.
            try {
                CallDispatcher.dispatch(133, session, null);
            } catch (Exception ignored) {
            }
        }
        // finish throws IllegalStateException if the session has already finished, so reaching
        // here a second time with true fails.
        if ((Boolean) CallDispatcher.dispatch(134, session, null)) {
            session.finish();
        }
    }
}
