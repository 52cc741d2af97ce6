// Stand-in: RxJava's BiFunction, untyped, under the name the code uses for it; the code implements
// it as invoke().
package hr;

public interface BiMapper extends io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {

    /** Computes a value from the two inputs. */
    Object invoke(Object p1, Object p2);

    @Override
    default Object apply(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
