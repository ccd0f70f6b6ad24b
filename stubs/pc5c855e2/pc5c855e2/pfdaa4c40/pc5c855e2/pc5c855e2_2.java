// Stand-in for a renamed runtime type: a function of no arguments.
package pc5c855e2.pc5c855e2.pfdaa4c40.pc5c855e2;

public interface pc5c855e2_2 {
    Object a();
}
