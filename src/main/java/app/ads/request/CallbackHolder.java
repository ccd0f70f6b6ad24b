package app.ads.request;

import java.util.concurrent.SynchronousQueue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the queue on which a PageLoader's WebView client hands each page's next URL.
 */
final class CallbackHolder extends Lambda implements Function0 {
    static final CallbackHolder instance = new CallbackHolder();

    CallbackHolder() {
        super(0);
    }

    @Override
    public Object invoke() {
        // SynchronousQueue has no capacity: every put waits until the loading thread takes it.
        return new SynchronousQueue<String>();
    }
}
