/*
 * Singleton that tracks whether the screen is off and pushes each change to every viewability
 * session and to an optional listener. start registers a ScreenStateReceiver on the application
 * context, marks itself registered and sends the current state at once. The receiver then calls
 * setScreenOff, which acts only on real changes and only while registered. stop unregisters,
 * resets the state to screen-on and drops the listener, so a later start begins from screen-on.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import java.util.Collection;

import app.webview.bridge.model.WebViewBridge;
import app.session.ViewabilitySession;
import app.session.core.core.core.registry.SessionRegistry;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class ScreenStateMonitor {
    private static ScreenStateMonitor altMonitor;
    private static ScreenStateMonitor backupMonitor;
    @SuppressLint({"StaticFieldLeak"})
    private static ScreenStateMonitor cachedMonitor;
    private static ScreenStateMonitor instance = new ScreenStateMonitor();
    private Context altContext;
    private ScreenListener altListener;
    private Context appContext;
    private Context backupContext;
    private ScreenListener backupListener;
    private ScreenListener cachedListener;
    private ScreenListener listener;
    private BroadcastReceiver otherReceiver;
    private boolean paused;
    private boolean ready;
    private BroadcastReceiver receiver;
    private boolean registered;
    /**
     * False by default, so the screen counts as on until a broadcast says otherwise.
     */
    private boolean screenOff;
    private boolean screenOffAlt;
    private Context spareContext;
    private ScreenListener spareListener;
    private boolean active;

    private ScreenStateMonitor() {
    }

    public static ScreenStateMonitor getInstance() {
        return instance;
    }

    public void init(@NonNull Context context) {
        this.appContext = context.getApplicationContext();
    }

    public void setListener(ScreenListener screenListener) {
        this.listener = screenListener;
    }

    /**
     * Requires init first, since registerReceiver uses appContext with no null check.
     */
    public void start() {
        registerReceiver();
        this.registered = true;
        notifySubscribers();
    }

    public void stop() {
        unregisterReceiver();
        this.registered = false;
        this.screenOff = false;
        this.listener = null;
    }

    public boolean isScreenOn() {
        return !this.screenOff;
    }

    final void setScreenOff(boolean screenOff) {
        // A repeated report of the same state is ignored. While not registered, a new state is
        // stored silently without notifying anyone.
        if (this.screenOff != screenOff) {
            this.screenOff = screenOff;
            if (this.registered) {
                notifySubscribers();
                if (this.listener != null) {
                    // Sessions are updated before the listener, which receives the Boolean
                    // returned by CallDispatcher rather than the screenOff field.
                    this.listener.onScreenStateChanged((Boolean) CallDispatcher.dispatch(226, this, null));
                }
            }
        }
    }

    private void registerReceiver() {
        this.receiver = new ScreenStateReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecryptor.decryptString("62a99c3dd4b6e35df356a88fc933e5545cb4c664175c63bec33fb554b0049f0d70985d33cb40a58dea16f34018196d44"));
        intentFilter.addAction(StringDecryptor.decryptString("62a99c3dd4b6e35df356a88fc933e5549151d51901f50da747f2a190971370ba"));
        intentFilter.addAction(StringDecryptor.decryptString("62a99c3dd4b6e35df356a88fc933e554422d24e731040e410bad29ed46e085e968b29ae97aadb70d90dea5867220b43c"));
        this.appContext.registerReceiver(this.receiver, intentFilter);
    }

    private void unregisterReceiver() {
        // These checks make the unregister step a no-op before init or start, and after an earlier
        // stop.
        if (this.appContext != null && this.receiver != null) {
            this.appContext.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    private void notifySubscribers() {
        boolean screenOn = !this.screenOff;
        // Gets the session collection from the registry object obtained through CallDispatcher. It
        // then sends the same screen-on flag to each session's WebViewBridge; with no sessions
        // nothing is sent.
        for (ViewabilitySession session : (Collection<ViewabilitySession>) CallDispatcher.dispatch(228, (SessionRegistry) CallDispatcher.dispatch(227, null, null), null)) {
            ((WebViewBridge) CallDispatcher.dispatch(229, session, null)).sendVisibility(screenOn);
        }
    }
}
