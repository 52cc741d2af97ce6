// Stand-in: RxJava's ObjectHelper.verifyPositive under the name the code uses.
package reactive.internal;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

public final class Checks {
    private Checks() {
    }

    /** The value when it is positive; an IllegalArgumentException naming paramName otherwise. */
    public static int verifyPositive(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
