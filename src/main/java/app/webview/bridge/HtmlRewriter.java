/*
 * Injects a content string into an HTML document at the first usable position found by a fixed
 * sequence of case-insensitive patterns. findExcludedRanges first records the spans between an
 * opening marker and a closing marker. Each insertion helper skips any match that starts inside
 * one of those spans. rewriteHtml tries seven patterns in order, stops at the first that yields an
 * insertion, and otherwise prepends the content. wrapContent surrounds the content with fixed
 * prefix and suffix strings before handing it to rewriteHtml.
 */
package app.webview.bridge;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

class HtmlRewriter {
    /**
     * Each pattern is compiled once at class load and matched case-insensitively. The order in
     * which they are tried is set by rewriteHtml, not by the order they are declared in.
     */
    private static final Pattern scriptPattern =
            Pattern.compile(StringDecryptor.decryptString("e26f2cd8a819b178d120222cff322cd2c2c8dad4ee08d42b65f8baae83fcff5b"),
                    Pattern.CASE_INSENSITIVE);
    private static final Pattern bodyPattern =
            Pattern.compile(StringDecryptor.decryptString("e26f2cd8a819b178d120222cff322cd2cad7ea914b6bb220af5f11432fbd0e97"),
                    Pattern.CASE_INSENSITIVE);
    private static final Pattern imagePattern =
            Pattern.compile(StringDecryptor.decryptString("6f97d101e78a22f595fd05b038143a1b882707016421e2232e55cc0f1f1bfa37"),
                    Pattern.CASE_INSENSITIVE);
    private static final Pattern linkPattern =
            Pattern.compile(StringDecryptor.decryptString("6f97d101e78a22f595fd05b038143a1b68d7e522e4bb20bf36da66511bef6999"),
                    Pattern.CASE_INSENSITIVE);
    private static final Pattern framePattern =
            Pattern.compile(StringDecryptor.decryptString("3a1833af4584b437c6b04b2b299daee8882707016421e2232e55cc0f1f1bfa37"),
                    Pattern.CASE_INSENSITIVE);
    private static final Pattern mediaPattern =
            Pattern.compile(StringDecryptor.decryptString("3a1833af4584b437c6b04b2b299daee868d7e522e4bb20bf36da66511bef6999"),
                    Pattern.CASE_INSENSITIVE);
    private static final Pattern headPattern =
            Pattern.compile(StringDecryptor.decryptString("01fb8a5687447d0502b06743094e3aa270985d33cb40a58dea16f34018196d44"),
                    Pattern.CASE_INSENSITIVE);

    /**
     * The parameter order is swapped on the way through: html is the document to rewrite, and
     * prefix + content + suffix is the text that gets inserted.
     */
    static String wrapContent(String content, String html) {
        return rewriteHtml(html, StringDecryptor.decryptString("89a86d97f940e02684c12dadeba9d307343ec2de14e072abcbe206671c18ba38") + content
                + StringDecryptor.decryptString("3f8a3c50b5a622c11f28345bfdbdad70"));
    }

    // Inserts the content just before the last two characters of the first match outside the excluded ranges.
    private static boolean insertIntoBodyMatch(final String html, final StringBuilder builder,
            final Pattern pattern, final String content, final int[][] excluded) {
        // find(searchFrom) resumes after the previous match's end. A match starting in an excluded
        // range is skipped, and the search moves past it.
        final Matcher matcher = pattern.matcher(html);
        int searchFrom = 0;
        while (matcher.find(searchFrom)) {
            final int start = matcher.start();
            searchFrom = matcher.end();
            if (!isInsideRanges(start, excluded)) {
                // The last two characters of the match are not copied from html. The fixed
                // strings, content and group 1 written next take their place, followed by html
                // from the match end. Example: a match ending at 20 copies html[0, 18), then the
                // inserted pieces, then html from 20. The pattern needs a group 1, or group(1)
                // throws.
                builder.append(html.substring(0, matcher.end() - 2));
                // The same string is written before the content and again after group 1.
                builder.append(StringDecryptor.decryptString("c2c8dad4ee08d42b65f8baae83fcff5b"));
                builder.append(content);
                builder.append(StringDecryptor.decryptString("9bad84d8013854724e84584725a27bc3"));
                builder.append(matcher.group(1));
                builder.append(StringDecryptor.decryptString("c2c8dad4ee08d42b65f8baae83fcff5b"));
                builder.append(html.substring(matcher.end()));
                // The builder is written only on success, so a false result leaves it empty for
                // the next attempt in rewriteHtml. At most one match is rewritten.
                return true;
            }
        }
        return false;
    }

    // Inserts the content right after the first match outside the excluded ranges.
    private static boolean insertAfterMatch(final String html, final StringBuilder builder, final Pattern pattern,
            final String content, final int[][] excluded) {
        final Matcher matcher = pattern.matcher(html);
        int searchFrom = 0;
        while (matcher.find(searchFrom)) {
            final int start = matcher.start();
            searchFrom = matcher.end();
            if (!isInsideRanges(start, excluded)) {
                // The split is at the match end, so the content follows the whole matched text and
                // nothing from html is dropped.
                builder.append(html.substring(0, matcher.end()));
                builder.append(content);
                builder.append(html.substring(matcher.end()));
                return true;
            }
        }
        return false;
    }

    /**
     * Both bounds are inclusive, and a null array counts as having no ranges. Example: with {{5,
     * 12}}, positions 5 and 12 are inside and 13 is not.
     */
    private static boolean isInsideRanges(final int position, final int[][] ranges) {
        if (ranges == null) {
            return false;
        }
        final int length = ranges.length;
        int i = 0;
        while (i < length) {
            final int[] range = ranges[i];
            if (position >= range[0] && position <= range[1]) {
                return true;
            }
            else {
                ++i;
            }
        }
        return false;
    }

    // Collects the spans between an opening and a closing marker; an unclosed span runs to the end.
    private static int[][] findExcludedRanges(final String html) {
        // Each range is {index of the opening marker, index of the closing marker}. A match
        // starting on the closing marker's first character is still excluded, but one starting
        // later is not.
        final ArrayList<int[]> list = new ArrayList<int[]>();
        final int length = html.length();
        int spanEnd;
        // After a closed span, scanning resumes just past the closing marker, using that marker's
        // length.
        for (int i = 0; i < length; i = spanEnd + StringDecryptor.decryptString("f98567fce423a92044e80d13534356d9").length()) {
            final int start = html.indexOf(StringDecryptor.decryptString("22d30036fcff03dec0d389e6dfe95de9"), i);
            if (start < 0) {
                break;
            }
            final int end = html.indexOf(StringDecryptor.decryptString("f98567fce423a92044e80d13534356d9"), start);
            if (end < 0) {
                // An unclosed span ends at html.length(), so every later match start is excluded.
                list.add(new int[] { start, length });
                break;
            }
            list.add(new int[] { start, end });
            spanEnd = end;
        }
        return list.toArray(new int[0][]);
    }

    // Tries each insertion point in turn and prepends the content when none matches.
    static String rewriteHtml(final String html, final String content) {
        // Html is dispatched together with a fixed string before any work; the result is not used.
        CallDispatcher.dispatch(253, null,
                new Object[] { html,
                StringDecryptor.decryptString("18fe9139591f31bb402988da1c68810f7c29c69b428d56284fcf03412b391b67") });
        // The ranges are computed once and shared by all seven attempts.
        final int[][] excluded = findExcludedRanges(html);
        // The 16 extra characters are headroom for the fixed strings; StringBuilder grows if more
        // is needed.
        final StringBuilder builder = new StringBuilder(html.length() + content.length() + 16);
        // The attempts run in this order: bodyPattern, scriptPattern, linkPattern, imagePattern,
        // mediaPattern, framePattern, headPattern. The first success wins, and each success fills
        // the shared builder.
        if (!insertIntoBodyMatch(html, builder, HtmlRewriter.bodyPattern, content, excluded)) {
            if (!insertAfterMatch(html, builder, HtmlRewriter.scriptPattern, content, excluded)) {
                if (!insertIntoBodyMatch(html, builder, HtmlRewriter.linkPattern, content, excluded)) {
                    if (!insertAfterMatch(html, builder, HtmlRewriter.imagePattern, content, excluded)) {
                        if (!insertIntoBodyMatch(html, builder, HtmlRewriter.mediaPattern, content, excluded)) {
                            if (!insertAfterMatch(html, builder, HtmlRewriter.framePattern, content, excluded)) {
                                if (!insertAfterMatch(html, builder, HtmlRewriter.headPattern, content, excluded)) {
                                    // When no pattern yields an insertion, the still-empty builder
                                    // is discarded and the content goes in front of the whole
                                    // document.
                                    return content + html;
                                }
                            }
                        }
                    }
                }
            }
        }
        return builder.toString();
    }
}
