// Stand-in: RxJava 3's io.reactivex.rxjava3.internal.functions.Functions (the empty Action/Consumer and the array
// adapters of zip/combineLatest combiners) under the name the code uses.
package jr;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class a_2 {
    private a_2() {}

    /** Functions.EMPTY_ACTION */
    public static final Action c = Functions.EMPTY_ACTION;

    /** Functions.emptyConsumer() */
    public static final Consumer<Object> d = Functions.emptyConsumer();

    /** Functions.Array2Func: a two-value combiner taking the values as an array. */
    public static final class b_2<T1, T2, R> implements Function<Object[], R> {
        private final Function<Object[], R> function;

        public b_2(BiFunction<? super T1, ? super T2, ? extends R> combiner) {
            this.function = Functions.toFunction(combiner);
        }

        @Override
        public R apply(Object[] values) throws Throwable {
            return function.apply(values);
        }
    }

    /** Functions.Array3Func: a three-value combiner taking the values as an array. */
    public static final class c_2<T1, T2, T3, R> implements Function<Object[], R> {
        private final Function<Object[], R> function;

        public c_2(Function3<T1, T2, T3, R> combiner) {
            this.function = Functions.toFunction(combiner);
        }

        @Override
        public R apply(Object[] values) throws Throwable {
            return function.apply(values);
        }
    }

    /** Functions.Array4Func: a four-value combiner taking the values as an array. */
    public static final class d_2<T1, T2, T3, T4, R> implements Function<Object[], R> {
        private final Function<Object[], R> function;

        public d_2(Function4<T1, T2, T3, T4, R> combiner) {
            this.function = Functions.toFunction(combiner);
        }

        @Override
        public R apply(Object[] values) throws Throwable {
            return function.apply(values);
        }
    }
}
