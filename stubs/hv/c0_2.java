// Stand-in: a few static helpers the code reaches under one name: Dagger Hilt's
// Preconditions.checkState, Kotlin's listOf, RxJava's Exceptions.throwIfFatal and Insetter's Side.
package hv;

import io.reactivex.rxjava3.exceptions.Exceptions;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class c0_2 {

    private c0_2() {
    }

    /** Preconditions.checkState: throws IllegalStateException with the message when false. */
    public static void s(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }

    /** listOf: a read-only list of the one element. */
    public static <T> List<T> t0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf: a read-only list of the elements. */
    @SafeVarargs
    public static <T> List<T> u0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Exceptions.throwIfFatal: rethrows errors no code should catch (VirtualMachineError and the like). */
    public static void R0(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    /** Insetter's Side: every side (Side.ALL) when true, none when false. */
    public static int O0(boolean allSides) {
        return allSides ? 15 : 0;
    }
}
