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
    public static final class b_2 implements Function<Object[], Object> {
        private final Function<Object[], Object> function;

        public b_2(BiFunction<Object, Object, Object> combiner) {
            this.function = Functions.toFunction(combiner);
        }

        @Override
        public Object apply(Object[] values) throws Throwable {
            return function.apply(values);
        }
    }

    /** Functions.Array3Func: a three-value combiner taking the values as an array. */
    public static final class c_2 implements Function<Object[], Object> {
        private final Function<Object[], Object> function;

        public c_2(Function3<Object, Object, Object, Object> combiner) {
            this.function = Functions.toFunction(combiner);
        }

        @Override
        public Object apply(Object[] values) throws Throwable {
            return function.apply(values);
        }
    }

    /** Functions.Array4Func: a four-value combiner taking the values as an array. */
    public static final class d_2 implements Function<Object[], Object> {
        private final Function<Object[], Object> function;

        public d_2(Function4<Object, Object, Object, Object, Object> combiner) {
            this.function = Functions.toFunction(combiner);
        }

        @Override
        public Object apply(Object[] values) throws Throwable {
            return function.apply(values);
        }
    }
}
