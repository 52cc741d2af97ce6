// Stand-in: RxJava's Consumer under the name the code uses.
package hr;

public interface d_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
