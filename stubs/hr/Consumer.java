// Stand-in: RxJava's Consumer under the second name the code gives it.
package hr;

public interface Consumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
