// Stand-in: RxJava's BiFunction under the name the code uses, whose implementations name the method
// combine; one object serves as the RxJava 2 and the RxJava 3 BiFunction.
package callbacks;

public interface ObjectBiFunction<T1, T2, R>
        extends io.reactivex.functions.BiFunction<T1, T2, R>, io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
    R combine(T1 first, T2 second) throws Exception;

    @Override
    default R apply(T1 first, T2 second) throws Exception {
        return combine(first, second);
    }
}
