// Stand-in: Dagger Hilt's Preconditions under the name the code uses.
package hv;

public final class Preconditions {

    private Preconditions() {
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void checkState(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
