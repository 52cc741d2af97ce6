// Stand-in: RxJava's Supplier under the name the code uses for it.
package hr;

public interface ValueSupplier<T> extends io.reactivex.rxjava3.functions.Supplier<T> {
}
