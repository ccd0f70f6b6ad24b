package app.webview.bridge;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static runtime.strings.StringDecryptor.decryptString;

public class HtmlRewriterTest {
    static final String SCRIPT = decryptString("e26f2cd8a819b178d120222cff322cd2c2c8dad4ee08d42b65f8baae83fcff5b");
    static final String HEAD = decryptString("01fb8a5687447d0502b06743094e3aa270985d33cb40a58dea16f34018196d44");
    static final String OPEN = decryptString("22d30036fcff03dec0d389e6dfe95de9");
    static final String CLOSE = decryptString("f98567fce423a92044e80d13534356d9");

    @Test
    public void contentGoesAfterTheFirstInsertionPoint() {
        // Only the first SCRIPT gets the content after it. The second is left as it is.
        assertEquals("<p>" + SCRIPT + "ad</p>" + SCRIPT, HtmlRewriter.rewriteHtml("<p>" + SCRIPT + "</p>" + SCRIPT, "ad"));
        assertEquals(SCRIPT + decryptString("89a86d97f940e02684c12dadeba9d307343ec2de14e072abcbe206671c18ba38") + "ad"
                + decryptString("3f8a3c50b5a622c11f28345bfdbdad70"), HtmlRewriter.wrapContent("ad", SCRIPT));
    }

    @Test
    public void insertionRules() {
        // With no insertion point, content goes at the very start.
        assertEquals("ad<p></p>", HtmlRewriter.rewriteHtml("<p></p>", "ad"));
        // Matching ignores case.
        assertEquals(SCRIPT.toUpperCase() + "ad", HtmlRewriter.rewriteHtml(SCRIPT.toUpperCase(), "ad"));
        // SCRIPT is preferred over an earlier HEAD.
        assertEquals(HEAD + SCRIPT + "ad", HtmlRewriter.rewriteHtml(HEAD + SCRIPT, "ad"));
        String excluded = OPEN + SCRIPT + CLOSE;
        // A SCRIPT between OPEN and CLOSE does not count, so HEAD is used.
        assertEquals(excluded + HEAD + "ad", HtmlRewriter.rewriteHtml(excluded + HEAD, "ad"));
        // An unclosed OPEN hides everything after it.
        assertEquals("ad" + OPEN + HEAD, HtmlRewriter.rewriteHtml(OPEN + HEAD, "ad"));
        assertThrows(IllegalArgumentException.class, () -> HtmlRewriter.rewriteHtml("", "ad"));
    }
}
