// Stand-in: RxJava's Function (one argument) under the name the code uses; one object serves as
// the RxJava 2 and the RxJava 3 Function.
package functions;

public interface Mapper<T, R> extends io.reactivex.functions.Function<T, R>, io.reactivex.rxjava3.functions.Function<T, R> {
    @Override
    R apply(T t) throws Exception;
}
