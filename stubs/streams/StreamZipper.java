// Stand-in: RxJava's Function3 under the name the code uses, whose implementations name the method
// combineTriple; one object serves as the RxJava 2 and the RxJava 3 Function3.
package streams;

public interface StreamZipper<T1, T2, T3, R>
        extends io.reactivex.functions.Function3<T1, T2, T3, R>, io.reactivex.rxjava3.functions.Function3<T1, T2, T3, R> {

    R combineTriple(T1 first, T2 second, T3 third) throws Exception;

    @Override
    default R apply(T1 first, T2 second, T3 third) throws Exception {
        return combineTriple(first, second, third);
    }
}
