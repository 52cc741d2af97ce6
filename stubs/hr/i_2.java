// Stand-in: RxJava's Supplier under the name the code uses.
package hr;

public interface i_2<T> extends io.reactivex.rxjava3.functions.Supplier<T> {
}
