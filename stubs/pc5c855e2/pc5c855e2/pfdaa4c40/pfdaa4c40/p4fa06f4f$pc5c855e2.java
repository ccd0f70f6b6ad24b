// Stand-in for a renamed runtime type: a holder of one value that a function may change.
package pc5c855e2.pc5c855e2.pfdaa4c40.pfdaa4c40;

public final class p4fa06f4f$pc5c855e2<T> {
    public T f8e2dcfd7;
}
