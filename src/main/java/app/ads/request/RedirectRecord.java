/*
 * Holds one immutable record of a URL with a load time, an integer response and a list of cookie
 * strings, created through the constructor or copy. equals and hashCode both draw on all four
 * final fields. copy$default rebuilds a record, taking each field either from an existing record
 * or from its arguments according to a bitmask.
 */
package app.ads.request;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import runtime.dispatch.CallDispatcher;

import static runtime.strings.StringDecryptor.decryptString;

public final class RedirectRecord {

    @NotNull
    private String urlBackup;

    @NotNull
    private List<String> cookiesCache;
    private long loadTimeBackup;
    private int responseBackup;
    private List<String> cookiesBackup;
    /**
     * Stored as the caller's list reference, not a copy, so later changes to that list show
     * through getCookies, component4, equals and hashCode.
     */
    private final List<String> cookies;
    private final long loadTime;
    private final int response;
    private final String url;

    /**
     * Passes url and cookies, each paired with its own label string, to CallDispatcher before any
     * field is set, then stores all four arguments unchanged; loadTime and response accept any
     * value, including zero or negative.
     */
    public RedirectRecord(@NotNull String url,
                          long loadTime,
                          int response,
                          @NotNull List<String> cookies) {
        CallDispatcher.dispatch(768, null, new Object[]{url, decryptString("1408c64d11a4052ef424663c3d220086")});
        CallDispatcher.dispatch(769, null, new Object[]{cookies, decryptString("3c5a1b368fb68c0f61dc13c04fc264ce")});
        this.url = url;
        this.loadTime = loadTime;
        this.response = response;
        this.cookies = cookies;
    }

    /**
     * Each set bit in i takes that field from redirectRecord instead of the argument: 1 is url, 2
     * is loadTime, 4 is response and 8 is cookies. For example, i = 5 keeps url and response from
     * redirectRecord and uses the given loadTime and cookies, while i = 0 uses every argument.
     */
    @NotNull
    public static RedirectRecord copy$default(RedirectRecord redirectRecord,
                                              String url,
                                              long loadTime,
                                              int response,
                                              List<String> cookies,
                                              int i,
                                              Object obj) {
        return redirectRecord.copy((i & 1) != 0 ? redirectRecord.url : url,
                (i & 2) != 0 ? redirectRecord.loadTime : loadTime,
                (i & 4) != 0 ? redirectRecord.response : response,
                (i & 8) != 0 ? redirectRecord.cookies : cookies);
    }

    /**
     * component1 to component4 return the fields in constructor order, matching getUrl,
     * getLoadTime, getResponse and getCookies.
     */
    @NotNull
    public final String component1() {
        return this.url;
    }

    public final long component2() {
        return this.loadTime;
    }

    public final int component3() {
        return this.response;
    }

    @NotNull
    public final List<String> component4() {
        return this.cookies;
    }

    /**
     * Intrinsics.checkParameterIsNotNull throws on a null url or cookies before anything is built;
     * the result is a new record and this one is left unchanged.
     */
    @NotNull
    public final RedirectRecord copy(@NotNull String url,
                                     long loadTime,
                                     int response,
                                     @NotNull List<String> cookies) {
        Intrinsics.checkParameterIsNotNull(url, decryptString("1408c64d11a4052ef424663c3d220086"));
        Intrinsics.checkParameterIsNotNull(cookies, decryptString("3c5a1b368fb68c0f61dc13c04fc264ce"));
        return new RedirectRecord(url, loadTime, response, cookies);
    }

    /**
     * The same reference returns true at once, and null or any other type returns false. Otherwise
     * url and cookies are compared through CallDispatcher, whose Boolean result decides, while
     * loadTime and response must match exactly.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RedirectRecord) {
                RedirectRecord redirectRecord = (RedirectRecord) o;
                if ((Boolean) CallDispatcher.dispatch(770, null, new Object[]{this.url, redirectRecord.url})) {
                    return loadTime == redirectRecord.loadTime && response == redirectRecord.response && (Boolean) CallDispatcher.dispatch(771, null, new Object[]{this.cookies, redirectRecord.cookies});
                }

            }
            return false;
        }
        return true;
    }

    @NotNull
    public final List<String> getCookies() {
        return this.cookies;
    }

    public final long getLoadTime() {
        return this.loadTime;
    }

    public final int getResponse() {
        return this.response;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    /**
     * Folds the fields in constructor order with the usual multiplier 31, using 0 for a null url
     * or cookies list.
     */
    public int hashCode() {
        String str = url;
        int hashCode = str != null ? str.hashCode() : 0;
        // The long is reduced to an int by XORing its high and low halves: a loadTime of 2^32 + 5
        // gives 1 ^ 5 = 4.
        long j = loadTime;
        int i = response;
        List<String> list = cookies;
        return ((hashCode * 31 + (int) (j ^ (j >>> 32))) * 31 + i) * 31 + (list != null ? list.hashCode() : 0);
    }

    /**
     * Joins each field's value between label strings from decryptString, in constructor order.
     */
    public String toString() {
        return decryptString("125c50a459eab7c26dc0b0225a128c531eae63ca8fc6753460dc60ff03f1f9b5") + url + decryptString("c935b62c505860accdcc7afd1fc9ece0") + loadTime + decryptString("5e9e65dc2e7d7a80b09d3c6c57936a51") + response + decryptString("e63b3e3def229d5b6c5ebe725397d7fc") + cookies + decryptString("2d953ce8f135fab706cf5f09397e96dd");
    }
}
