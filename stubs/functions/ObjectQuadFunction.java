// Stand-in: RxJava's Function4 under the name the code uses; one object serves as the RxJava 2
// and the RxJava 3 Function4.
package functions;

public interface ObjectQuadFunction<T1, T2, T3, T4, R>
        extends io.reactivex.functions.Function4<T1, T2, T3, T4, R>,
        io.reactivex.rxjava3.functions.Function4<T1, T2, T3, T4, R> {
    @Override
    R apply(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception;
}
