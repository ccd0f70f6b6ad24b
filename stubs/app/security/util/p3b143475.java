// Stand-in for a renamed runtime type: a property reference by owner, name and signature.
package app.security.util;

import pc5c855e2.pc5c855e2.pabd42cfe.p81f0d683;
import pc5c855e2.pc5c855e2.pabd42cfe.pfdaa4c40;

public class p3b143475 implements p81f0d683 {
    private final pfdaa4c40 owner;
    private final String name;
    private final String signature;

    public p3b143475(pfdaa4c40 owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
