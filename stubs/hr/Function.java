// Stand-in: RxJava's Function under the second name the code gives it.
package hr;

public interface Function<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
