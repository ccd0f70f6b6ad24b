/*
 * Tracks one ad session: its id, the ad view, a list of obstruction views and a driver that
 * carries events to a native or JavaScript side. The constructor chooses the driver from the
 * config, starts it, registers the session with a registry reached through a dispatched call, and
 * sends the events listener. start runs at most once. startOn swaps the tracked ad view and clears
 * that view from other sessions. stop detaches for good, clears the view and drops the driver,
 * after which startOn, stop, stopOn and clearObstructions return at once; finish may succeed only
 * once.
 */
package app.session;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import app.webview.bridge.model.JsSessionDriver;
import app.webview.bridge.model.NativeSessionDriver;
import app.webview.bridge.model.WebViewBridge;
import app.session.core.core.core.ref.ViewRef;
import app.session.core.core.core.registry.SessionRegistry;
import app.webbridge.Settings2;
import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public class ViewabilitySession extends ViewTransition {

    /**
     * Holds one ViewRef per distinct obstruction view; stopOn skips views already present by
     * identity.
     */
    private final List obstructions;
    private List obstructionsA;
    private final AnimationConfig eventsSink;
    private final AdSessionConfig config;
    private AdSessionConfig adConfigB;
    private String sessionId;
    private WebViewBridge driver;
    private boolean flagA = false;
    private boolean flagB = false;
    private boolean started = false;
    private boolean detached = false;
    private String creativeTypeA;
    private String creativeTypeB;
    private String baseUrl;
    private String contentUrl;
    private List obstructionsB;
    private List obstructionsC;
    private boolean isFinished;
    private boolean flagC;
    private List<ViewRef> trackedViews;
    private AnimationConfig eventsB;
    private boolean isDetached;
    private boolean flagD;
    private ViewRef adView;
    private ViewRef adViewB;
    private boolean isFinishedB;
    private WebViewBridge driverB;
    private WebViewBridge driverC;
    private WebViewBridge driverD;
    private AnimationConfig eventsA;
    private ViewRef adViewC;

    ViewabilitySession(AnimationConfig eventsListener, AdSessionConfig config) {
        super();
        this.obstructions = new ArrayList();
        eventsSink = eventsListener;
        this.config = config;
        // A random UUID per session, so two sessions built from the same config still have
        // different ids.
        this.sessionId = UUID.randomUUID().toString();
        // adView starts as a ViewRef around null, so getAdView works before startOn without the
        // field itself being null.
        setAdView(null);
        // A value dispatched from the config is compared with NATIVE to pick the driver; any other
        // value, null included, selects JsSessionDriver.
        if ((Option) CallDispatcher.dispatch(186, config, null) == Option.NATIVE) {
            driver = new NativeSessionDriver((WebView) CallDispatcher.dispatch(187, config, null));
        } else {
            driver = new JsSessionDriver((List) CallDispatcher.dispatch(188, config, null), (String) CallDispatcher.dispatch(189, config, null));
        }
        // The driver is started before the session is registered and before the listener is sent
        // to it.
        driver.onStart();
        CallDispatcher.dispatch(191, (SessionRegistry) CallDispatcher.dispatch(190, null, null), new Object[]{this});
        driver.sendAnimationConfig(eventsListener);
    }

    private ViewRef findViewRef(View obstruction) {
        // A linear scan comparing the wrapped view with ==, so two distinct but equal views get
        // separate entries.
        for (ViewRef ref : (List<ViewRef>) obstructions) {
            if (ref.get() == obstruction) {
                return ref;
            }
        }

        return null;
    }

    private void ensureNotFinished() {
        // isFinished is set only by finish, so this guard lets finish succeed only once.
        if (isFinished) {
            throw new IllegalStateException(StringDecryptor.decryptString("7b4591f9b611bfdd1fda61a5838d76cc7d21b57928890e90e86c96eef7fd2ff7f994d4c2707e8ad2dfea34833b179ec7"));
        }
    }

    private void requireView(View v) {

        if (v == null) {

            throw new IllegalArgumentException( StringDecryptor.decryptString("9c474aa523d763be5d5790f96c175d8df7d054bda9925c10637890cc2779c659"));
        }
    }

    // another session showing the same view loses its reference to it
    private void removeFromOthers(View view) {
        final Collection<ViewabilitySession> list = (Collection<ViewabilitySession>) CallDispatcher.dispatch(193, (SessionRegistry) CallDispatcher.dispatch(192, null, null), null);
        // A null or empty collection means there are no other sessions to check.
        if(list != null && list.size() > 0) {
            for(final ViewabilitySession session : list) {
                if(session == this) {
                    continue;
                }
                // The view dispatched from each other session is compared by identity with the new
                // view.
                final View v = (View) CallDispatcher.dispatch(194, session, null);
                if(v == view) {
                    session.adView.clear();
                }
            }
        }
    }

    private void setAdView(View adView) {
        this.adView = new ViewRef(adView);
    }

    @Override
    public void start() {

        // started is never reset, so every later call returns here, even after stop.
        if (started) {
            return;
        }

        started = true;
        CallDispatcher.dispatch(196, (SessionRegistry) CallDispatcher.dispatch(195, null, null), new Object[]{this});

        Settings2 settings = (Settings2) CallDispatcher.dispatch(197, null, null);

        float scale = (Float) CallDispatcher.dispatch(198, settings, null);

        // The scale read through the settings is sent before sendSessionStart, so the driver
        // receives it first.
        driver.sendScale(scale);

        driver.sendSessionStart(this, config);


    }

    @Override
    public void startOn(View view) {

        if (detached) {
            return;
        }

        CallDispatcher.dispatch(199, null, new Object[]{view, StringDecryptor.decryptString("ac0284c43b586a2802b0ae1d4f6e243e")});

        // Passing the view already tracked returns early and resets nothing.
        if ((View) CallDispatcher.dispatch(200, this, null) == view) {
            return;
        }

        // The new reference replaces the old one before other sessions are cleared;
        // removeFromOthers skips this session, so its own fresh reference survives.
        setAdView(view);
        ((WebViewBridge) CallDispatcher.dispatch(201, this, null)).initDefaults();
        removeFromOthers(view);
    }

    @Override
    public void stop() {

        if (detached) {
            return;
        }

        // The view is cleared before detached is set and before the bridge is paused.
        adView.clear();

        CallDispatcher.dispatch(202, this, null);
        this.detached = true;
        ((WebViewBridge) CallDispatcher.dispatch(203, this, null)).onPause();

        CallDispatcher.dispatch(205, (SessionRegistry) CallDispatcher.dispatch(204, null, null), new Object[]{this});
        ((WebViewBridge) CallDispatcher.dispatch(206, this, null)).clearWebView();

        // The driver is nulled only after the last bridge calls, so getImpressionTracker returns
        // null from here on.
        driver = null;
    }

    @Override
    public void stopOn(View obstruction) {

        if (detached) {
            return;
        }

        // A null view throws IllegalArgumentException before any lookup.
        this.requireView(obstruction);
        ViewRef ref = this.findViewRef(obstruction);
        // Only views not yet present are appended, so adding the same view twice keeps one entry.
        if (ref == null) {
            obstructions.add(new ViewRef(obstruction));
        }
    }

    public void clearObstructions() {
        if (detached) {
            return;
        }
        this.obstructions.clear();
    }

    public List<ViewRef> getObstructions() {
        // Returns the live list, not a copy, so changes made by the caller affect the session.
        return this.obstructions;
    }

    void finish() {
        ensureNotFinished();
        ((WebViewBridge) CallDispatcher.dispatch(207, this, null)).onStop();
        // The flag is set after the onStop call, so if that call throws, the session stays
        // unfinished.
        this.isFinished = true;
    }

    public WebViewBridge getImpressionTracker() {
        return driver;
    }

    public String getSessionId() {
        return sessionId;
    }

    public View getAdView() {
        return adView.get();
    }

    public boolean isActive() {
        // True only between start and stop: started true and detached false gives true, and once
        // stop sets detached it stays false.
        return started && !detached;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isDetached() {
        return detached;
    }

    public boolean isEventsEnabled() {
        return (Boolean) CallDispatcher.dispatch(208, eventsSink, null);
    }

    public boolean isSessionEnabled() {
        return (Boolean) CallDispatcher.dispatch(209, eventsSink, null);
    }
}
