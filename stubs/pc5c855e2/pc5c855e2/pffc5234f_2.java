// Stand-in for a renamed runtime type: a value computed by a function on first use, once.
package pc5c855e2.pc5c855e2;

import pc5c855e2.pc5c855e2.pfdaa4c40.pc5c855e2.pc5c855e2_2;

public final class pffc5234f_2 {
    private pc5c855e2_2 initializer;
    private Object value;

    pffc5234f_2(pc5c855e2_2 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object a() {
        if (initializer != null) {
            value = initializer.a();
            initializer = null;
        }
        return value;
    }
}
