// Stand-in: RxJava's Function under the name the code uses.
package hr;

public interface g_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
