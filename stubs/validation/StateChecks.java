// Stand-in: Guava's Preconditions.checkState (as repackaged in the libraries the code copies) under
// the name the code uses.
package validation;

public final class StateChecks {
    private StateChecks() {
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
