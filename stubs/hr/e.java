// Stand-in: RxJava's Function3 under the name the code uses; the code implements it as a().
package hr;

public interface e<T1, T2, T3, R> extends io.reactivex.rxjava3.functions.Function3<T1, T2, T3, R> {

    /** Computes a value from the three inputs. */
    R a(T1 t1, T2 t2, T3 t3) throws Throwable;

    @Override
    default R apply(T1 t1, T2 t2, T3 t3) throws Throwable {
        return a(t1, t2, t3);
    }
}
