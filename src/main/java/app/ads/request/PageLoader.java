package app.ads.request;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.core.net.info.AdvertisingIdProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TypeCastException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PageLoader {

    public final class PageWebClient extends WebViewClient {
        /**
         * A single thread is enough because at most one timeout is pending at a time;
         * cancelTimeout clears the previous one before a new one is scheduled. The thread ends
         * when it has been idle for a second, so a finished load leaves none behind.
         */
        private ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        {
            executor.setKeepAliveTime(1L, TimeUnit.SECONDS);
            executor.allowCoreThreadTimeOut(true);
        }
        private ScheduledFuture timeoutFuture;

        @Override
        public void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
            // A failed sub-resource (an image, a script) leaves the page loading.
            if (request != null && !request.isForMainFrame()) {
                return;
            }
            // The pending one-second timer is cancelled first so it cannot put a second value on
            // the queue after this one.
            cancelTimeout();
            if (view != null) {
                view.stopLoading();
            }
            ((SynchronousQueue) CallDispatcher.dispatch(896, null, new Object[]{PageLoader.this})).offer("");
            // The queue offer happens before the framework callback, so the waiting thread is
            // released even if the super call misbehaves.
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageFinished(@Nullable WebView view, @Nullable String url) {
            // Any earlier timer is dropped, so each finished page restarts the one-second window
            // rather than stacking timers.
            cancelTimeout();
            // Reports "no redirect" one second after the page finished, unless a navigation cancels it first.
            timeoutFuture = executor.schedule(new Runnable() {
                @Override
                public final void run() {
                    ((SynchronousQueue) CallDispatcher.dispatch(894, null, new Object[]{PageLoader.this})).offer("");
                }
            }, 1L, TimeUnit.SECONDS);
            // Another navigation inside that second reaches finish, which cancels this timer and
            // reports the new URL instead.
            super.onPageFinished(view, url);
        }

        /**
         * Reports the URL of a navigation the page tried to start, as the redirect target of the
         * current page.
         */
        private final void finish(WebView webView, String url) {
            cancelTimeout();
            // A null URL is ignored and the timer is left cancelled, so nothing is offered and
            // only a later callback can release the waiting thread.
            if (url != null) {
                if (webView != null) {
                    // Loading stops here so the WebView does not keep fetching the new page once
                    // its URL has been captured.
                    webView.stopLoading();
                }
                ((SynchronousQueue) CallDispatcher.dispatch(895, null, new Object[]{PageLoader.this})).offer(url);
            }
        }

        /**
         * cancel(false) lets a timer that is already running finish its offer; it only stops
         * timers that have not started yet.
         */
        private final void cancelTimeout() {
            ScheduledFuture future = this.timeoutFuture;
            if (future != null) {
                future.cancel(false);
            }
            // The field is cleared even when there was no timer, so a later call never cancels a
            // stale future.
            this.timeoutFuture = null;
        }

        /**
         * Returning true keeps the WebView from following the navigation; the URL is only
         * recorded.
         */
        @Override
        public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable String url) {
            finish(view, url);
            return true;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest) {
            // When the request is null, String.valueOf turns it into the text "null", so finish
            // still offers a value and the wait ends.
            finish(webView, String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
            return true;
        }
    }

    /**
     * One step of a redirect chain: the requested URL, the time spent, the status code, the
     * Set-Cookie style values and the next location, if any.
     */
    public static final class PageResult {
        private final int code;
        private final List<String> cookies;
        private final String redirect;
        private final long time;
        private final String url;

        /**
         * url must not be null; cookies and redirect may be null, for example when there is no
         * next step.
         */
        public PageResult(@NotNull String url, long time, int code, @Nullable List<String> cookies, @Nullable String redirect) {
            CallDispatcher.dispatch(890, null, new Object[]{url, StringDecryptor.decryptString("1408c64d11a4052ef424663c3d220086")});
            this.url = url;
            this.time = time;
            this.code = code;
            this.cookies = cookies;
            this.redirect = redirect;
        }

        // Each set bit of the mask keeps the corresponding value of the source instead of the given one.
        @NotNull
        public static PageResult copy$default(PageResult source, String url, long time, int code, List cookies, String redirect, int mask, Object marker) {
            return source.copy((mask & 1) != 0 ? source.url : url, (mask & 2) != 0 ? source.time : time,
                    (mask & 4) != 0 ? source.code : code, (mask & 8) != 0 ? source.cookies : cookies,
                    (mask & 0x10) != 0 ? source.redirect : redirect);
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        public final long getTime() {
            return this.time;
        }

        public final int getCode() {
            return this.code;
        }

        @Nullable
        public final List<String> getCookies() {
            return this.cookies;
        }

        @Nullable
        public final String getRedirect() {
            return this.redirect;
        }

        @NotNull
        public final PageResult copy(@NotNull String url, long time, int code, @Nullable List<String> cookies, @Nullable String redirect) {
            Intrinsics.checkParameterIsNotNull(url, StringDecryptor.decryptString("1408c64d11a4052ef424663c3d220086"));
            return new PageResult(url, time, code, cookies, redirect);
        }

        @Override
        public String toString() {
            return StringDecryptor.decryptString("c86cf80f9494f9bd0c445494e1800052644c7c2a4302c925c592278d5cdae487") + this.url + StringDecryptor.decryptString("c935b62c505860accdcc7afd1fc9ece0") + this.time + StringDecryptor.decryptString("6a5aa495f116a691bc81229943170406") + this.code + StringDecryptor.decryptString("3816a7d92043378583000f73b2202ec1") + this.cookies + StringDecryptor.decryptString("faf8f7023dcaf3271cae9dbe238bb821") + this.redirect + StringDecryptor.decryptString("2d953ce8f135fab706cf5f09397e96dd");
        }

        @Override
        public int hashCode() {
            int i;
            int i2;
            int i3;
            String str = this.url;
            if (str != null) {
                i = str.hashCode();
            } else {
                i = 0;
            }
            int i4 = i * 31;
            long j = this.time;
            List<String> list = this.cookies;
            if (list != null) {
                i3 = list.hashCode();
            } else {
                i3 = 0;
            }
            // The long time is folded to an int by XOR of its high and low 32 bits before it is
            // mixed in.
            int i5 = (((((i4 + ((int) (j ^ (j >>> 32)))) * 31) + this.code) * 31) + i3) * 31;
            String str2 = this.redirect;
            if (str2 != null) {
                i2 = str2.hashCode();
            } else {
                i2 = 0;
            }
            return i5 + i2;
        }

        @Override
        public boolean equals(Object obj) {
            // Two results are equal when all five fields match; the same instance is equal at
            // once.
            if (this != obj) {
                if (obj instanceof PageResult) {
                    PageResult pageResult = (PageResult) obj;
                    if (!(Boolean) CallDispatcher.dispatch(891, null, new Object[]{this.url, pageResult.url}) || this.time != pageResult.time || this.code != pageResult.code || !(Boolean) CallDispatcher.dispatch(892, null, new Object[]{this.cookies, pageResult.cookies}) || !(Boolean) CallDispatcher.dispatch(893, null, new Object[]{this.redirect, pageResult.redirect})) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }
    }

    static final KProperty[] properties;
    public static final Companion Companion;
    private static final String TAG;
    private static final Regex urlRegex;
    private final Context context;
    private String finalUrl;
    private String html;
    /**
     * -1 means no limit on the number of pages; see shouldContinue.
     */
    private final int maxPages;
    private final List<PageResult> results;
    private final Lazy queueDelegate;
    private final Lazy webViewDelegate;
    private Bitmap capture;
    private long totalTime;
    private final String url;
    /**
     * Used both as the per-connection timeout and as the limit on the whole chain, in seconds.
     */
    private final long timeoutSeconds;

    static {
        properties = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(
                        (KDeclarationContainer) CallDispatcher.dispatch(902, null, new Object[]{PageLoader.class}),
                        StringDecryptor.decryptString("9a55add67079b0761ef17c8a7b5c067f"),
                        StringDecryptor.decryptString("bbc98bd96a2aabca35f65aa82019b9ce65b937e8b2b4e054be93c68fe31b5140dab6fef05a12e88f176b8c26a66d376679918a6b903e4aef68fdab1f316aa9c9"))),
                Reflection.property1(new PropertyReference1Impl(
                        (KDeclarationContainer) CallDispatcher.dispatch(903, null, new Object[]{PageLoader.class}),
                        StringDecryptor.decryptString("0ae6452b03195b0b9f19a470b1371630"),
                        StringDecryptor.decryptString("7b77b473e1779ce01ae774a22cb38e23dfbb0c475b1578df0e52739c0fe739fc89a2d68d521eb87ed2a1a0c611d5594d")))};
        Companion = new Companion(null);
        TAG = Companion.getClass().getSimpleName();
        urlRegex = new Regex(StringDecryptor.decryptString("31f5897f1a17792a0555c7674fb2bbb9"));
    }

    public PageLoader(@NotNull Context context, @NotNull String url, int maxPages, long maxSeconds) {
        CallDispatcher.dispatch(904, null, new Object[]{context, StringDecryptor.decryptString("27f7abcdf251d931194641a12d8fea6c")});
        CallDispatcher.dispatch(905, null, new Object[]{url, StringDecryptor.decryptString("1408c64d11a4052ef424663c3d220086")});
        this.context = context;
        this.url = url;
        this.maxPages = maxPages;
        this.timeoutSeconds = maxSeconds;
        // Starts as the requested URL so getFinalUrl returns it even when no page could be loaded.
        this.finalUrl = this.url;
        this.results = new ArrayList<>();
        // Both the queue and the WebView are created lazily on first use, through these delegates.
        this.queueDelegate = LazyKt.lazy(CallbackHolder.instance);
        final class WebViewFactory extends Lambda implements Function0 {
            WebViewFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                return createWebView();
            }

            @Nullable
            public final WebView createWebView() {
                WebView view = null;
                try {
                    Context context = (Context) CallDispatcher.dispatch(899, null, new Object[]{PageLoader.this});
                    WebView webView = new WebView(context);
                    // Software rendering keeps the page drawable into a bitmap for the capture.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                    WebSettings settings = webView.getSettings();
                    CallDispatcher.dispatch(900, null, new Object[]{settings, StringDecryptor.decryptString("fe33324e1c0a4788b2c687a61e5af960")});
                    settings.setJavaScriptEnabled(true);
                    webView.setWebChromeClient(new WebChromeClient());
                    // This client is the only producer of values on the queue that loadPage waits
                    // on.
                    webView.setWebViewClient(new PageWebClient());
                    view = webView;
                } catch (Exception e) {
                    // On failure the error is logged and null is returned, so callers of
                    // getWebView must handle a missing WebView.
                    Log.e((String) CallDispatcher.dispatch(901, null, null), e.getMessage());
                }
                return view;
            }
        }
        this.webViewDelegate = LazyKt.lazy(new WebViewFactory());
    }

    @NotNull
    public static final SynchronousQueue access$getQueue(PageLoader pageLoader) {
        return pageLoader.getQueue();
    }

    @NotNull
    public static final Context access$getContext(PageLoader pageLoader) {
        return pageLoader.context;
    }

    @Nullable
    public static final WebView access$getWebView(PageLoader pageLoader) {
        return pageLoader.getWebView();
    }

    public static final String access$getTAG$cp() {
        return TAG;
    }

    @NotNull
    public static final Regex access$getUrlRegex$cp() {
        return urlRegex;
    }

    private final SynchronousQueue<String> getQueue() {
        return (SynchronousQueue<String>) this.queueDelegate.getValue();
    }

    private final WebView getWebView() {
        return (WebView) this.webViewDelegate.getValue();
    }

    @Nullable
    public final Bitmap getCapture() {
        return this.capture;
    }

    public final int getResultCount() {
        return this.results.size();
    }

    public final long getTotalTime() {
        return this.totalTime;
    }

    @NotNull
    public final List<PageResult> getResults() {
        // A copy is returned, so callers cannot change the internal list.
        return CollectionsKt.toList(this.results);
    }

    @NotNull
    public final String getFinalUrl() {
        return this.finalUrl;
    }

    @Nullable
    public final String getHtml() {
        return this.html;
    }

    /**
     * Runs network calls and blocks on the queue, so it must not be called on the main thread,
     * which the WebView step posts work to.
     */
    public final void load() throws Throwable {
        long startTime = System.currentTimeMillis();
        PageResult pageResult = loadPage$default(this, this.url, null, 2, null);
        if (pageResult != null) {
            this.results.add(pageResult);
            // The chain continues while the last page named a redirect and the page and time
            // limits still allow it.
            while ((pageResult != null ? (String) CallDispatcher.dispatch(907, pageResult, null) : null) != null
                    && shouldContinue(startTime)) {
                String redirect = (String) CallDispatcher.dispatch(908, pageResult, null);
                if (redirect == null) {
                    CallDispatcher.dispatch(909, null, null);
                }
                // Cookies returned by the previous step are sent with the next request.
                pageResult = loadPage(redirect, (List) CallDispatcher.dispatch(910, pageResult, null));
                // A failed step returns null, which also ends the loop; only successful steps are
                // recorded.
                if (pageResult != null) {
                    this.results.add(pageResult);
                }
            }
            if (pageResult != null) {
                int code = (Integer) CallDispatcher.dispatch(911, pageResult, null);
                // A capture is only taken when the last page succeeded with a 2xx code and its
                // body was read.
                if (200 <= code && 299 >= code && this.html != null) {
                    WebView webView = getWebView();
                    this.capture = webView != null ? (Bitmap) CallDispatcher.dispatch(912, null, new Object[]{webView}) : null;
                }
            }
            // The total is the sum of the recorded steps, so time spent between steps is not
            // counted.
            long sum = 0L;
            for (PageResult result : this.results) {
                sum += (Long) CallDispatcher.dispatch(913, result, null);
            }
            this.totalTime = sum;
            // The final URL is the URL of the last recorded step.
            this.finalUrl = (String) CallDispatcher.dispatch(914, CollectionsKt.last(this.results), null);
        }
        // When even the first page failed, the elapsed wall-clock time is reported instead.
        if (this.results.isEmpty()) {
            this.totalTime = System.currentTimeMillis() - startTime;
        }
    }

    static PageResult loadPage$default(PageLoader pageLoader, String url, List cookies, int mask, Object marker) {
        // Bit 2 of the mask means no cookies were given, so null is sent.
        return pageLoader.loadPage(url, (mask & 2) != 0 ? null : cookies);
    }

    private final PageResult loadPage(String urlString, List<String> cookies) {
        // Cleared first, so html only ever holds the body of the most recent page.
        this.html = null;
        if (Companion.access$isBlockedUrl(Companion, urlString)) {
            // Such URLs are not fetched; they count as a successful end of the chain with no time,
            // cookies or redirect.
            return new PageResult(urlString, 0L, HttpURLConnection.HTTP_OK, null, null);
        }
        try {
            URL url = new URL(urlString);
            URLConnection openConnection = url.openConnection();
            if (openConnection == null) {
                throw new TypeCastException(StringDecryptor.decryptString("8a2df05a40025952c6b8c97ddf57a86cdc3a083cfbd845b9ef6c9c75a8bd270c4eb5c599e8a7c59a5cb7ce6988df9affc47a3fcdbcee8d968177fad3cb775acc"));
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            // Redirects are followed by hand so each hop is recorded as its own result.
            httpURLConnection.setInstanceFollowRedirects(false);
            // The cast applies to timeoutSeconds before multiplying, so a large value can overflow
            // the int millisecond timeout.
            httpURLConnection.setConnectTimeout((int) timeoutSeconds * 1000);
            httpURLConnection.setReadTimeout((int) timeoutSeconds * 1000);
            httpURLConnection.addRequestProperty(StringDecryptor.decryptString("e218484086719d593744f757f25df6bc"), AdvertisingIdProvider.instance.userAgent(context));
            if (cookies != null) {
                String cookieHeader = StringDecryptor.decryptString("c8fd10527075c19a7d618fa55698b46d");
                CharSequence separator = StringDecryptor.decryptString("79918a6b903e4aef68fdab1f316aa9c9");
                Iterable<String> iterable = cookies;
                // Only the first cookie parsed from each header value is kept.
                Collection firstCookies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String value : iterable) {
                    List<HttpCookie> parsed = HttpCookie.parse(value);
                    Intrinsics.checkExpressionValueIsNotNull(parsed, StringDecryptor.decryptString("d7d967343eca48b8acf3b23014f784b8a5ead6a48b08904d0539293bc0f7956e"));
                    firstCookies.add(CollectionsKt.first(parsed));
                }
                httpURLConnection.setRequestProperty(cookieHeader, TextUtils.join(separator, firstCookies));
            }
            long startTime = System.currentTimeMillis();
            httpURLConnection.connect();
            // This is the time to connect and receive the headers, used for results that read no
            // body.
            long headerTime = System.currentTimeMillis() - startTime;
            String location = httpURLConnection.getHeaderField(StringDecryptor.decryptString("9cbe09188fc68553cee31b27a579ac61"));
            if (location != null) {
                Regex regex = PageLoader.urlRegex;
                Intrinsics.checkExpressionValueIsNotNull(location, StringDecryptor.decryptString("5c32fd66174fbdaf2fb0528434c97047"));
                // A relative location is resolved against the protocol and host of the requested URL.
                if (!regex.containsMatchIn(location)) {
                    StringBuilder sb = new StringBuilder().append(url.getProtocol())
                            .append(StringDecryptor.decryptString("26d513429dc5a383aa52df72695281f2")).append(url.getHost());
                    Intrinsics.checkExpressionValueIsNotNull(location, StringDecryptor.decryptString("5c32fd66174fbdaf2fb0528434c97047"));
                    // A path that does not start with the separator gets a leading slash before it
                    // is joined to the host.
                    if (!StringsKt.startsWith(location, StringDecryptor.decryptString("96c1009ebeb288680c5c467233a92397"), false)) {
                        location = "/" + location;
                    }
                    location = sb.append(location).toString();
                }
            } else {
                location = null;
            }
            List<String> setCookies = httpURLConnection.getHeaderFields().get(StringDecryptor.decryptString("58b44c50190f87f86ea4c761616b3e8d"));
            PageResult pageResult = new PageResult(urlString, headerTime, httpURLConnection.getResponseCode(), setCookies, location);
            int code = httpURLConnection.getResponseCode();
            // A code outside both 2xx and 3xx keeps url, time, code and cookies but drops the
            // redirect, which ends the chain.
            if (200 > code || 299 < code) {
                httpURLConnection.disconnect();
                if (300 > code || 399 < code) {
                    return PageResult.copy$default(pageResult, null, 0L, 0, null, null, 15, null);
                }
                // A 3xx result is returned as is, with the location header as its redirect.
                return pageResult;
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            Intrinsics.checkExpressionValueIsNotNull(inputStream, StringDecryptor.decryptString("35127777c8a22c09043bcb41d0c0fea4"));
            this.html = readStream(inputStream);
            // For 2xx pages the time also covers reading the body.
            long readTime = System.currentTimeMillis() - startTime;
            // The WebView must be used on the main thread, so loading is posted there and this
            // thread waits below.
            new Handler(Looper.getMainLooper()).post(new PageLoadRunnable(httpURLConnection, this, cookies, url, urlString));
            // Blocks until the WebView client reports a redirect target, or an empty string when there is none.
            String next = getQueue().take();
            Intrinsics.checkExpressionValueIsNotNull(next, StringDecryptor.decryptString("602d5f4baa6413538e138162f35655f9"));
            // An empty string means the page did not navigate anywhere, so no redirect is set.
            if (next.length() == 0) {
                return PageResult.copy$default(pageResult, null, readTime, 0, null, null, 29, null);
            }
            // Otherwise the URL the page tried to open becomes the redirect of this step.
            return PageResult.copy$default(pageResult, null, readTime, 0, null, next, 13, null);
        } catch (Throwable e) {
            return null;
        }
    }

    private final boolean shouldContinue(long startTime) {
        // Both limits must hold: fewer than maxPages results, or maxPages of -1, and less than
        // timeoutSeconds since the start.
        return (this.results.size() < this.maxPages || this.maxPages == -1) && System.currentTimeMillis() - startTime < this.timeoutSeconds * 1000;
    }

    private final String readStream(InputStream stream) {
        BufferedInputStream bufferedInputStream = null;
        Ref.ObjectRef readerRef = new Ref.ObjectRef<>();
        readerRef.element = null;
        String text;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            bufferedInputStream = new BufferedInputStream(stream);
            readerRef.element = new BufferedReader(new InputStreamReader(bufferedInputStream));
            Ref.ObjectRef lineRef = new Ref.ObjectRef<>();
            lineRef.element = null;
            // Line breaks are not kept; the lines are joined without separators.
            while (new ReadLineCallback(lineRef, readerRef).invoke() != null) {
                stringBuilder.append((String) lineRef.element);
            }
            text = stringBuilder.toString();
            CallDispatcher.dispatch(906, null, new Object[]{text, StringDecryptor.decryptString("94fbff4f6d420e5b5aa201920e377f942d953ce8f135fab706cf5f09397e96dd")});
        } catch (Throwable e) {
            try {
                BufferedReader bufferedReader = (BufferedReader) readerRef.element;
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
            } catch (Throwable closeError) {
                Log.e(getClass().getCanonicalName(), StringDecryptor.decryptString("c410b54bb94f0b70fa42c9a5d3e59b24a57d163f9c6ca82949285d92813253a6"), closeError);
            }
            throw e;
        }
        // After a normal read the streams are closed; a failure here is logged and the text is
        // still returned.
        try {
            BufferedReader bufferedReader = (BufferedReader) readerRef.element;
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            bufferedInputStream.close();
        } catch (Throwable closeError) {
            Log.e(getClass().getCanonicalName(), StringDecryptor.decryptString("c410b54bb94f0b70fa42c9a5d3e59b24a57d163f9c6ca82949285d92813253a6"), closeError);
        }
        return text;
    }
}
