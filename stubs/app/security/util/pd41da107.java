// Stand-in for a renamed runtime type: the base class of functions, which knows its arity.
package app.security.util;

public abstract class pd41da107 {
    private final int arity;

    protected pd41da107(int arity) {
        this.arity = arity;
    }
}
