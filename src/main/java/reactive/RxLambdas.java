package reactive;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Functions the checkout's Rx chains share.
 */
public final class RxLambdas {

    private RxLambdas() {
    }

    /** Zips two values into one pair, the first value first. */
    public static final BiFunction<Object, Object, fs.i_2<Object, Object>> TO_PAIR =
            (first, second) -> new fs.i_2<>(first, second);
}
