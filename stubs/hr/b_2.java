// Stand-in: RxJava's BiFunction under the name the code uses; the code implements it as d().
package hr;

public interface b_2<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {

    /** Computes a value from the two inputs. */
    R d(T1 t1, T2 t2) throws Throwable;

    @Override
    default R apply(T1 t1, T2 t2) throws Throwable {
        return d(t1, t2);
    }
}
