// Stand-in: RxJava 2's internal Functions (io.reactivex.internal.functions.Functions) under the name
// the code uses; g_2 is its JustValue.
package pq;

import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public final class a_2 {
    private a_2() {
    }

    /** Functions.JustValue: a function and callable that always give the same value. */
    public static final class g_2<T, U> implements Callable<U>, Function<T, U> {
        final U value;

        public g_2(U value) {
            this.value = value;
        }

        @Override
        public U call() {
            return value;
        }

        @Override
        public U apply(T ignored) {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
}
