package app.ads.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static runtime.strings.StringDecryptor.decryptString;

@RunWith(RobolectricTestRunner.class)
public class PageLoaderTest {
    static final String URL_PATTERN = decryptString("31f5897f1a17792a0555c7674fb2bbb9");

    final Context context = RuntimeEnvironment.getApplication();
    final HttpServer server;
    final String base;
    /**
     * This is volatile because it is written on the server's handler thread and read on the test
     * thread.
     */
    volatile String cookieSent;

    public PageLoaderTest() throws IOException {
        // Port 0 lets the system pick a free port, and base reads back the one chosen.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/first", exchange -> {
            // The test expects hop=one as the first page's cookies and as what /second receives.
            exchange.getResponseHeaders().add(decryptString("58b44c50190f87f86ea4c761616b3e8d"), "hop=one");
            respond(exchange, 200, "<p>first</p>");
        });
        server.createContext("/second", exchange -> {
            cookieSent = exchange.getRequestHeaders().getFirst(decryptString("c8fd10527075c19a7d618fa55698b46d"));
            respond(exchange, 200, "<p>second</p>");
        });
        server.createContext("/jump", exchange -> {
            // The redirect goes to URL_PATTERN, so the chain meets a blocked URL next.
            exchange.getResponseHeaders().add(decryptString("9cbe09188fc68553cee31b27a579ac61"), URL_PATTERN);
            respond(exchange, 302, "");
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    static void respond(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // HttpServer reads -1 as no body; 0 would mean a chunked body of unknown length.
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        // Closing the body stream ends the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the main looper, as the app's main thread would, until the condition holds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The 20 s cap makes a hung chain fail the test instead of blocking it.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // This runs the tasks posted to the main looper, such as loading a page into the
            // WebView.
            shadowOf(Looper.getMainLooper()).idle();
            // The pause gives the loading thread time to move on between checks.
            Thread.sleep(10);
        }
    }

    Thread loadInBackground(PageLoader loader) {
        // load waits on work done by the main looper, so it runs off the test thread, which keeps
        // idling that looper.
        Thread thread = new Thread(() -> {
            try {
                loader.load();
            } catch (Throwable e) {
                throw new AssertionError(e);
            }
        });
        thread.start();
        return thread;
    }

    static boolean loaded(WebView webView, String html) {
        // The WebView is null until the loader creates it.
        return webView != null && shadowOf(webView).getLastLoadDataWithBaseURL() != null
                && html.equals(shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void chainFollowsAPageNavigationWithItsCookies() throws Exception {
        // These are the threads alive now; at the end, no new non-daemon thread may remain.
        Set<Thread> threadsBefore = Thread.getAllStackTraces().keySet();
        PageLoader loader = new PageLoader(context, base + "/first", -1, 10);
        Thread thread = loadInBackground(loader);
        idleUntil(() -> loaded(PageLoader.access$getWebView(loader), "<p>first</p>")
                && thread.getState() == Thread.State.WAITING);
        WebView webView = PageLoader.access$getWebView(loader);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertEquals(base + "/first", shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        // Every method of this request answers false, so it is not for the main frame, and its
        // error must not end the chain.
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        client.onReceivedError(webView, image, null);
        // This stands for the page navigating to /second, which the loader fetches as the next
        // hop.
        client.shouldOverrideUrlLoading(webView, base + "/second");
        idleUntil(() -> loaded(webView, "<p>second</p>") && thread.getState() == Thread.State.WAITING);
        // Finishing with no navigation ends the chain with no redirect.
        client.onPageFinished(webView, base + "/second");
        idleUntil(() -> !thread.isAlive());

        List<PageLoader.PageResult> results = loader.getResults();
        assertEquals(2, loader.getResultCount());
        assertEquals(base + "/second", results.get(0).getRedirect());
        assertNull(results.get(1).getRedirect());
        assertEquals(List.of("hop=one"), results.get(0).getCookies());
        // The first response's cookie reached the second request.
        assertEquals("hop=one", cookieSent);
        assertEquals(base + "/second", loader.getFinalUrl());
        assertEquals("<p>second</p>", loader.getHtml());
        // The total time is the sum of the hops' times.
        assertEquals(results.get(0).getTime() + results.get(1).getTime(), loader.getTotalTime());
        Bitmap capture = loader.getCapture();
        assertNotNull(capture);
        // The capture is drawn at the display's width.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, capture.getWidth());
        idleUntil(() -> Thread.getAllStackTraces().keySet().stream().allMatch(t -> t.isDaemon() || threadsBefore.contains(t)));
    }

    @Test
    public void redirectToABlockedUrlEndsTheChainUnfetched() throws Throwable {
        PageLoader loader = new PageLoader(context, base + "/jump", -1, 10);
        // This runs on the test thread because the chain ends before any page is handed to the
        // main looper.
        loader.load();
        List<PageLoader.PageResult> results = loader.getResults();
        assertEquals(2, results.size());
        assertEquals(302, results.get(0).getCode());
        assertEquals(URL_PATTERN, results.get(0).getRedirect());
        // The blocked URL is recorded with time 0 and code 200, without being fetched.
        assertEquals(new PageLoader.PageResult(URL_PATTERN, 0, 200, null, null), results.get(1));
        assertEquals(URL_PATTERN, loader.getFinalUrl());
        // Only the fetched hop counts toward the total time.
        assertEquals(results.get(0).getTime(), loader.getTotalTime());
        assertNull(loader.getCapture());
    }

    @Test
    public void limitsAndFailuresEndTheChain() throws Throwable {
        // With 1 here, the chain stops after one result, so the final URL stays /jump.
        PageLoader limited = new PageLoader(context, base + "/jump", 1, 10);
        limited.load();
        assertEquals(1, limited.getResultCount());
        assertEquals(base + "/jump", limited.getFinalUrl());

        HttpServer closed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Taking a port and then stopping the server makes connections to it refused.
        String unreachable = "http://127.0.0.1:" + closed.getAddress().getPort() + "/";
        closed.stop(0);
        PageLoader failing = new PageLoader(context, unreachable, -1, 10);
        failing.load();
        // A failed first fetch records nothing and leaves the final URL as given.
        assertEquals(0, failing.getResultCount());
        assertEquals(unreachable, failing.getFinalUrl());
        assertNull(failing.getHtml());
        assertTrue(failing.getTotalTime() >= 0);

        // A null context is refused at construction.
        assertThrows(IllegalArgumentException.class, () -> new PageLoader(null, base, -1, 10));
        // A plain local URL is not blocked.
        assertFalse(Companion.access$isBlockedUrl(PageLoader.Companion, base + "/first"));
    }
}
