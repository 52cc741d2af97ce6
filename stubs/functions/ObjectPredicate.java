// Stand-in: RxJava's Predicate under the name the code uses; one object serves as the RxJava 2
// and the RxJava 3 Predicate.
package functions;

public interface ObjectPredicate<T> extends io.reactivex.functions.Predicate<T>, io.reactivex.rxjava3.functions.Predicate<T> {
    @Override
    boolean test(T t) throws Exception;
}
