// Stand-in for the runtime's null checks of parameters and of values.
package pc5c855e2.pc5c855e2.pfdaa4c40.pfdaa4c40;

public final class pecd82c10 {

    public static void m92eb5ffe(Object parameter, String label) {
        if (parameter == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + label);
        }
    }

    public static void m0cc175b9(Object value, String label) {
        if (value == null) {
            throw new IllegalStateException(label + " must not be null");
        }
    }
}
