// Stand-in: Hilt's Preconditions (dagger.hilt.internal) under the name the code's fragment bases use.
package precondition;

public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void checkState(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
