// Stand-in: RxJava's Consumer under the name the code uses; one object serves as the RxJava 2 and
// the RxJava 3 Consumer.
package functions;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T>, io.reactivex.rxjava3.functions.Consumer<T> {
    @Override
    void accept(T t) throws Exception;
}
