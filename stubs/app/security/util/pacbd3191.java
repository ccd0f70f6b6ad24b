// Stand-in for a renamed runtime helper that registers a property reference and returns it.
package app.security.util;

import pc5c855e2.pc5c855e2.pabd42cfe.p81f0d683;

public final class pacbd3191 {

    public static p81f0d683 m0cc175b9(p3b143475 property) {
        return property;
    }
}
