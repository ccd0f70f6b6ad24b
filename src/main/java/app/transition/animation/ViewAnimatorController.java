/*
 * Drives a ViewabilitySession by turning each public call into an event sent through the session's
 * WebViewBridge. create passes the transition and a message to entry 135 and the session alone to
 * entries 136 to 139, then makes the new controller the bridge's parent. Every command method
 * first dispatches the target and then fetches the bridge and sends a named event. setAlpha and
 * setDurationAndAlpha also attach a JSONObject that holds their checked values and a scale read
 * from Settings2.
 */
package app.transition.animation;

import org.json.JSONObject;

import app.session.ViewabilitySession;
import app.session.ViewTransition;
import app.webbridge.Settings2;
import app.webview.bridge.model.WebViewBridge;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public final class ViewAnimatorController {

    private final ViewabilitySession target;
    private ViewabilitySession cachedScale;
    private ViewabilitySession cachedFade;
    private ViewabilitySession cachedMove;

    private ViewAnimatorController(ViewabilitySession target) {
        this.target = target;
    }

    public static ViewAnimatorController create(ViewTransition viewTransition) {
        // The cast comes before any dispatch, so a ViewTransition that is not a ViewabilitySession
        // throws ClassCastException and nothing else runs.
        ViewabilitySession session = (ViewabilitySession) viewTransition;
        CallDispatcher.dispatch(135, null, new Object[] {viewTransition, StringDecryptor.decryptString("722e792b93d3629c370814880d584f53b8e503a06616a7805291667b0c388172")});
        CallDispatcher.dispatch(136, null, new Object[] {session});
        CallDispatcher.dispatch(137, null, new Object[] {session});
        CallDispatcher.dispatch(138, null, new Object[] {session});
        CallDispatcher.dispatch(139, null, new Object[] {session});
        ViewAnimatorController controller = new ViewAnimatorController(session);
        // the session's bridge keeps a reference to the new controller
        ((WebViewBridge) CallDispatcher.dispatch(140, session, null)).setParent(controller);
        return controller;
    }

    private void checkAlphaRange(float alpha) {
        // Accepts the closed range 0 to 1: 0 and 1.0 pass, while -0.1 or 1.5 throw
        // IllegalArgumentException. NaN passes because both comparisons are false.
        if (alpha < 0 || alpha > 1.0) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("f614b521d1e13457910b95cbcca38c1c89ad86e69435f8f140b044b2945bade9"));
        }
    }

    private void checkPositive(float duration) {
        // Zero and negative durations throw, so 0.0 fails while 0.01 passes. NaN passes because
        // NaN <= 0 is false.
        if (duration <= 0) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("aa17d6d736071f772efd028ded0713838f27ac7808dea437b0f6c420f22ad353"));
        }
    }

    public void reset() {
        CallDispatcher.dispatch(141, null, new Object[] {target});
        ((WebViewBridge) CallDispatcher.dispatch(142, target, null)).sendEvent(StringDecryptor.decryptString("1cefb16e4381d72cd5a6fff67ac9204c"));
    }

    public void setAlpha(float alpha) {
        // Validation runs before any dispatch or JSON work, so a rejected alpha leaves the session
        // untouched and no event is sent.
        this.checkAlphaRange(alpha);
        CallDispatcher.dispatch(143, null, new Object[] {target});
        JSONObject json = new JSONObject();
        CallDispatcher.dispatch(144, null, new Object[] {json, StringDecryptor.decryptString("e323355c84ec3a1423ef65a52aeea94afc4686ac23effbcb36329fba7a28df42"), alpha});
        // Settings2 comes from entry 145, and entry 146 reads a Float scale from it. That scale is
        // added to the payload next to alpha.
        float scale = (Float) CallDispatcher.dispatch(146, (Settings2) CallDispatcher.dispatch(145, null, null), null);
        CallDispatcher.dispatch(147, null, new Object[] {json, StringDecryptor.decryptString("7837dc5470a28f5e4f02b21fe80f1d8c"), scale});
        ((WebViewBridge) CallDispatcher.dispatch(148, target, null)).sendEventWithData(StringDecryptor.decryptString("72fe82bbd2c5c9195d2eaab234278f23"), json);
    }

    public void setDurationAndAlpha(float duration, float alpha) {
        // Duration is checked before alpha, so when both are invalid, the duration message is the
        // one thrown.
        this.checkPositive(duration);
        this.checkAlphaRange(alpha);
        CallDispatcher.dispatch(149, null, new Object[] {target});
        JSONObject json = new JSONObject();
        CallDispatcher.dispatch(150, null, new Object[] {json, StringDecryptor.decryptString("712200382e94eb059eb4d24cf5c2c007"), duration});
        CallDispatcher.dispatch(151, null, new Object[] {json, StringDecryptor.decryptString("e323355c84ec3a1423ef65a52aeea94afc4686ac23effbcb36329fba7a28df42"), alpha});
        // This is the same scale lookup as in setAlpha, done through entries 152 and 153, so both
        // payloads carry the scale.
        float scale = (Float) CallDispatcher.dispatch(153, (Settings2) CallDispatcher.dispatch(152, null, null), null);
        CallDispatcher.dispatch(154, null, new Object[] {json, StringDecryptor.decryptString("7837dc5470a28f5e4f02b21fe80f1d8c"), scale});
        ((WebViewBridge) CallDispatcher.dispatch(155, target, null)).sendEventWithData(StringDecryptor.decryptString("a30141e1ab155d897b3cccfe1a6df516"), json);
    }

    public void pause() {
        // Each control method follows this two-step pattern with its own pair of dispatcher ids.
        // The target is dispatched first, and only then is an event with no data sent through the
        // bridge.
        CallDispatcher.dispatch(156, null, new Object[] {target});
        ((WebViewBridge) CallDispatcher.dispatch(157, target, null)).sendEvent(StringDecryptor.decryptString("71505c11e594e0bf523d34aee17a9690"));
    }

    public void resume() {
        CallDispatcher.dispatch(158, null, new Object[] {target});
        ((WebViewBridge) CallDispatcher.dispatch(159, target, null)).sendEvent(StringDecryptor.decryptString("5adabbfb66e046f6c9e211f85a2e7a3a"));
    }

    public void stop() {
        CallDispatcher.dispatch(160, null, new Object[] {target});
        ((WebViewBridge) CallDispatcher.dispatch(161, target, null)).sendEvent(StringDecryptor.decryptString("735c0e52dcd2e6dcb98f222075b69dad"));
    }

    public void cancel() {
        CallDispatcher.dispatch(162, null, new Object[] {target});
        ((WebViewBridge) CallDispatcher.dispatch(163, target, null)).sendEvent(StringDecryptor.decryptString("33e327427f1cce196f7926603585d4ed"));
    }

    public void finish() {
        CallDispatcher.dispatch(164, null, new Object[] {target});
        ((WebViewBridge) CallDispatcher.dispatch(165, target, null)).sendEvent(StringDecryptor.decryptString("dbfd78ea8d53be201af6bc3e15dd4250"));
    }

    public void restart() {
        CallDispatcher.dispatch(166, null, new Object[] {target});
        ((WebViewBridge) CallDispatcher.dispatch(167, target, null)).sendEvent(StringDecryptor.decryptString("10db424dcf999e0fc23da4874516353c"));
    }

    public void dispose() {
        // dispose uses the same pattern. target is final and is never cleared, so later calls
        // still reach the same session.
        CallDispatcher.dispatch(168, null, new Object[] {target});
        ((WebViewBridge) CallDispatcher.dispatch(169, target, null)).sendEvent(StringDecryptor.decryptString("22d2a653e3288855ce103e64be93b44b"));
    }

}
