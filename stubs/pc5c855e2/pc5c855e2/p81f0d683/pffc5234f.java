// Stand-in for a renamed runtime string helper: does a string start with a prefix.
package pc5c855e2.pc5c855e2.p81f0d683;

public final class pffc5234f {

    // Mask bit 2 means ignoreCase was not given, so it is false.
    public static boolean m0cc175b9(String s, String prefix, boolean ignoreCase, int mask, Object unused) {
        boolean ignore = (mask & 2) == 0 && ignoreCase;
        return s.regionMatches(ignore, 0, prefix, 0, prefix.length());
    }
}
