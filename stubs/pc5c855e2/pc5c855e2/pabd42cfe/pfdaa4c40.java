// Stand-in for a renamed runtime type: a reference to a class.
package pc5c855e2.pc5c855e2.pabd42cfe;

public final class pfdaa4c40 {
    private final Class jClass;

    public pfdaa4c40(Class jClass) {
        this.jClass = jClass;
    }
}
