// Stand-in: RxJava's BiFunction under the name the code uses; one object serves as the RxJava 2
// and the RxJava 3 BiFunction.
package functions;

public interface ObjectBiFunction<T1, T2, R>
        extends io.reactivex.functions.BiFunction<T1, T2, R>, io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
    @Override
    R apply(T1 t1, T2 t2) throws Exception;
}
