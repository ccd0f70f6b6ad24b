package app.webbridge;

import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static runtime.strings.StringDecryptor.decryptString;

@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {
    static final String LOAD = decryptString("50abde767e6ca00b5d3fa5c175408f0e");
    /**
     * The pieces that wrap every bridge call: the prefix, the opening, the argument separator and
     * the closing.
     */
    static final String PREFIX = decryptString("c6724bd48c357dd940f976f9b974a7707255c1ab7a7acab2b2226e7a7106c8e0c4073db49e5f671b288f8316fe51a7a03d6e98317127f163b02ec39e4617ceab");
    static final String OPEN = decryptString("c546aecbab03efa30edd20c5b7f497dc");
    static final String SEPARATOR = decryptString("a0208fa85951ef1034852bda9cb79aaa");
    static final String CLOSE = decryptString("d28d7e4648e0b9049a043db1a6711d0c");

    final WebView webView = new WebView(RuntimeEnvironment.getApplication());
    final AdEvents events = AdEvents.getInstance();

    String last() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The script a call runs: the separator follows each argument, less its last character. */
    static String script(String name, Object... args) {
        StringBuilder joined = new StringBuilder();
        for (Object arg : args) {
            joined.append(arg).append(SEPARATOR);
        }
        // Skipped when there are no arguments, so a call with none is just prefix, name, opening
        // and closing.
        if (args.length > 0) {
            joined.setLength(joined.length() - 1);
        }
        return PREFIX + decryptString(name) + OPEN + joined + CLOSE;
    }

    @Test
    public void eachCallRunsItsScriptInTheWebView() throws Exception {
        JSONObject first = new JSONObject().put("a", 1);
        JSONObject second = new JSONObject().put("b", 2);
        assertTrue(events.loadUrl(webView, "page"));
        assertEquals(LOAD + "page", last());
        events.injectArgument(webView, "https://verifier.test/v.js");
        // Only the leading part is fixed; the rest depends on the URL passed.
        assertTrue(last().startsWith(LOAD + decryptString("3f0d5ff1cc189d370cbb64be66671ac1")));
        events.sendState(webView, "on");
        // String arguments are sent in quotes, while floats and JSON objects are written as they
        // are.
        assertEquals(script("c69b9720bef0272b0f764347ca8db3a1527ff76118f0351265673de2fd3a7f4e", "\"on\""), last());
        events.sendMessage(webView, "m");
        assertEquals(script("461428a92d7a0b2ffbe7b258634ee143", "\"m\""), last());
        events.invoke(webView);
        assertEquals(script("4479ddc0a024a5cf90be7780121e7c4a"), last());
        events.invokeFloat(webView, 0.5f);
        assertEquals(script("f3867bd2568facf17b6929628e8c9e86", 0.5f), last());
        events.invokeWithJson(webView, "e", first);
        assertEquals(script("9732ff1fb164cd384c4fc871642f5bb9b80ad7051975b138dd58ce23e858c145", "\"e\"", first), last());
        // A null JSON argument is left out entirely rather than written as null.
        events.invokeWithJson(webView, "e", null);
        assertEquals(script("9732ff1fb164cd384c4fc871642f5bb9b80ad7051975b138dd58ce23e858c145", "\"e\""), last());
        events.invokeWithTwoJson(webView, "s", first, second);
        assertEquals(script("23e3f3c5f50e9b93e27147da8c335fed", "\"s\"", first, second), last());
        events.invokeWithData(webView, first);
        assertEquals(script("6ba6f735dbd5eb9d7b71bbb1b62854ef", first), last());
        events.dispatchEvent(webView);
        assertEquals(script("54ff5c531fceb8caa3e7db5c303120c90b77fabfc50ae7b5c40c5d6f328120ec"), last());
    }

    @Test
    public void argumentsAreWrittenByKind() {
        String raw = decryptString("0934963c37d6ebc0f9ca4660a866cf03") + "f()";
        // A name built on this leading piece is written unquoted, and the two null objects become
        // empty quoted strings.
        events.invokeWithTwoJson(webView, raw, null, null);
        assertEquals(script("23e3f3c5f50e9b93e27147da8c335fed", raw, "\"\"", "\"\""), last());
        events.sendMessage(webView, "say \"hi\"");
        // Quotes inside a string are escaped with backslashes.
        assertEquals(script("461428a92d7a0b2ffbe7b258634ee143", "\"say \\\"hi\\\"\""), last());
    }

    @Test
    public void withoutAWebViewOrAStringNothingIsLoaded() {
        // Loading fails when the web view is null or the string is empty.
        assertFalse(events.loadUrl(null, "page"));
        assertFalse(events.loadUrl(webView, ""));
        // A null argument or a null web view sends nothing, so the fresh web view has loaded no
        // URL at all.
        events.injectArgument(webView, null);
        events.sendMessage(null, "m");
        assertNull(last());
    }
}
