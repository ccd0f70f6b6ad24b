package app.ads.request;

import java.util.concurrent.SynchronousQueue;

import app.security.util.pd41da107;
import pc5c855e2.pc5c855e2.pfdaa4c40.pc5c855e2.pc5c855e2_2;

/**
 * Makes the queue on which a PageLoader's WebView client hands each page's next URL.
 */
final class CallbackHolder extends pd41da107 implements pc5c855e2_2 {
    static final CallbackHolder instance = new CallbackHolder();

    CallbackHolder() {
        super(0);
    }

    @Override
    public Object a() {
        return new SynchronousQueue<String>();
    }
}
