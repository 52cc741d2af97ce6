// Stand-in: RxJava's Function4 under the name the code uses; the code implements it as a().
package hr;

public interface f_2<T1, T2, T3, T4, R> extends io.reactivex.rxjava3.functions.Function4<T1, T2, T3, T4, R> {

    /** Computes a value from the four inputs. */
    R a(T1 t1, T2 t2, T3 t3, T4 t4) throws Throwable;

    @Override
    default R apply(T1 t1, T2 t2, T3 t3, T4 t4) throws Throwable {
        return a(t1, t2, t3, t4);
    }
}
