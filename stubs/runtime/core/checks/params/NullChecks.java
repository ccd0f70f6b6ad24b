// Stand-in for the runtime's parameter null check.
package runtime.core.checks.params;

public class NullChecks {

    public static void checkParameterNotNull(Object value, String label) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + label);
        }
    }
}
