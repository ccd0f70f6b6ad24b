/*
 * Singleton that turns Java calls into JavaScript text and loads it into a WebView. Most public
 * methods pass a decrypted method name and their arguments to invokeJs. invokeJs wraps them
 * between fixed decrypted texts, with appendArgs rendering each argument, and hands the finished
 * string to loadScript. loadScript runs loadUrl on the WebView's own thread, posting to its
 * Handler when the caller is elsewhere.
 */
package app.webbridge;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class AdEvents {
    private static AdEvents cachedInstance;
    private static AdEvents instance = new AdEvents();
    private static AdEvents backupInstance;

    private AdEvents() {
    }

    public static AdEvents getInstance() {
        return instance;
    }

    public void dispatchEvent(WebView webView) {
        invokeJs(webView, StringDecryptor.decryptString("54ff5c531fceb8caa3e7db5c303120c90b77fabfc50ae7b5c40c5d6f328120ec"), new Object[0]);
    }

    public boolean loadUrl(WebView webView, String url) {
        // Returns false without touching the view when the WebView is null or url is null or
        // empty; otherwise it loads url behind a fixed decrypted prefix and returns true.
        if (!(webView == null || TextUtils.isEmpty(url))) {
            webView.loadUrl(StringDecryptor.decryptString("50abde767e6ca00b5d3fa5c175408f0e") + url);
            return true;
        }
        return false;
    }

    public void injectArgument(WebView webView, String argument) {
        // A null argument does nothing. Otherwise the placeholder in the template is replaced by
        // argument exactly as given, unquoted, and the result goes with the WebView to
        // CallDispatcher instead of through invokeJs.
        if (argument != null) {
            CallDispatcher.dispatch(231, this, new Object[]{webView, StringDecryptor.decryptString("3f0d5ff1cc189d370cbb64be66671ac108e651f40bf90364e486fb5cdab6e2dcba8ab23e7eae534292b05131ff9f0a7c904edc827324eaf9bd66e2082f78ec89bccc5f84f26f69636d7a9e66893d7d98c7ac9804aff47d84970b2817d00d7993db5bc29c916d4afcdea4efa598ffc6d7a7710b34863c3f242ff8191236b37f50ee17b435300102dbecb7a9c202c6bba97092e5b384d654be0c46e87a74c61ef6fe2ead9ae8f6eb2317016fd4482abd4e").replace(StringDecryptor.decryptString("0cfac2795e7cf3ac7c49f5409dc3b025"), argument)});
        }
    }

    public void sendState(WebView webView, String state) {
        invokeJs(webView, StringDecryptor.decryptString("c69b9720bef0272b0f764347ca8db3a1527ff76118f0351265673de2fd3a7f4e"), state);
    }

    public void sendMessage(WebView webView, String message) {
        invokeJs(webView, StringDecryptor.decryptString("461428a92d7a0b2ffbe7b258634ee143"), message);
    }

    public void invoke(WebView webView) {
        invokeJs(webView, StringDecryptor.decryptString("4479ddc0a024a5cf90be7780121e7c4a"), new Object[0]);
    }

    public void invokeFloat(WebView webView, float value) {
        invokeJs(webView, StringDecryptor.decryptString("f3867bd2568facf17b6929628e8c9e86"), Float.valueOf(value));
    }

    public void invokeWithJson(WebView webView, String event, JSONObject data) {
        // A null data is left out rather than passed on, because appendArgs would turn null into
        // an empty string literal; the script then gets one argument instead of two.
        if (data != null) {
            invokeJs(webView, StringDecryptor.decryptString("9732ff1fb164cd384c4fc871642f5bb9b80ad7051975b138dd58ce23e858c145"), event, data);
            return;
        }
        invokeJs(webView, StringDecryptor.decryptString("9732ff1fb164cd384c4fc871642f5bb9b80ad7051975b138dd58ce23e858c145"), event);
    }

    public void invokeWithTwoJson(WebView webView, String sessionId, JSONObject payload, JSONObject verifications) {
        invokeJs(webView, StringDecryptor.decryptString("23e3f3c5f50e9b93e27147da8c335fed"), sessionId, payload, verifications);
    }

    public void invokeWithData(WebView webView, JSONObject data) {
        invokeJs(webView, StringDecryptor.decryptString("6ba6f735dbd5eb9d7b71bbb1b62854ef"), new Object[]{data});
    }

    @VisibleForTesting
    void invokeJs(final WebView webView, final String method, Object... args) {
        // Without a WebView nothing is loaded; the method name, appended to a fixed decrypted
        // text, is handed to CallDispatcher instead.
        if (webView != null) {
            StringBuilder builder = new StringBuilder(128);
            builder.append(StringDecryptor.decryptString("c6724bd48c357dd940f976f9b974a7707255c1ab7a7acab2b2226e7a7106c8e0c4073db49e5f671b288f8316fe51a7a03d6e98317127f163b02ec39e4617ceab"));
            builder.append(method);
            builder.append(StringDecryptor.decryptString("c546aecbab03efa30edd20c5b7f497dc"));
            appendArgs(builder, args);
            builder.append(StringDecryptor.decryptString("d28d7e4648e0b9049a043db1a6711d0c"));
            loadScript(webView, builder);
            return;
        }
        CallDispatcher.dispatch(230, null, new Object[]{StringDecryptor.decryptString("95fe193fa3cdab3aa62a1ddee171129d04e43de95d5ce06abeb607cff86b91a4") + method});
    }

    @VisibleForTesting
    void appendArgs(StringBuilder builder, Object[] args) {
        // With null or no arguments nothing is appended, which also keeps the trim below from
        // cutting into the text before the arguments.
        if (args != null && args.length > 0) {
            for (Object arg : args) {
                // A null argument becomes two double quotes, an empty string literal.
                if (arg == null) {
                    builder.append('\"');
                    builder.append('\"');
                } else if (arg instanceof String) {
                    String text = arg.toString();
                    // Strings starting with the decrypted marker are written raw; any other string
                    // is escaped and quoted by JSONObject.quote, e.g. a"b becomes "a\"b".
                    if (text.startsWith(StringDecryptor.decryptString("0934963c37d6ebc0f9ca4660a866cf03"))) {
                        builder.append(text);
                    } else {
                        builder.append(JSONObject.quote(text));
                    }
                } else {
                    // Other values use StringBuilder.append(Object), so a Float 0.5 appears as 0.5
                    // and a JSONObject as its JSON text.
                    builder.append(arg);
                }
                builder.append(StringDecryptor.decryptString("a0208fa85951ef1034852bda9cb79aaa"));
            }
            // Cuts exactly one character from the end, relying on the text appended after each
            // argument being one character long; ("a", null) gives "a", that text, then "".
            builder.setLength(builder.length() - 1);
        }
    }

    @VisibleForTesting
    void loadScript(final WebView webView, final StringBuilder builder) {
        final String script = builder.toString();
        // getHandler returns null when the view is not attached to a window. In that case, or when
        // the caller already runs on the view's Looper, the script loads at once on the current
        // thread.
        Handler handler = webView.getHandler();
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            webView.loadUrl(script);
        } else {
            // From any other thread the load is posted to the view's Handler. The script was
            // captured as a String beforehand, so the posted Runnable does not read the builder.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(script);
                }
            });
        }
    }
}
