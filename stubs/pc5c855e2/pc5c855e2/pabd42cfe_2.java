// Stand-in for a renamed runtime helper that makes lazily computed values.
package pc5c855e2.pc5c855e2;

import pc5c855e2.pc5c855e2.pfdaa4c40.pc5c855e2.pc5c855e2_2;

public final class pabd42cfe_2 {

    public static pffc5234f_2 m0cc175b9(pc5c855e2_2 initializer) {
        return new pffc5234f_2(initializer);
    }
}
