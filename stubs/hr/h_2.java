// Stand-in: RxJava's Predicate under the name the code uses.
package hr;

public interface h_2<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
