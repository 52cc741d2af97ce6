// Stand-in: RxJava's ScalarCallable (a source whose single value, or none, is known at assembly
// time) under the name the code uses.
package fusion;

public interface ConstantCallable<T> extends io.reactivex.internal.fuseable.ScalarCallable<T> {
    /**
     * Returns the constant value, or null when the source is empty; never throws.
     */
    @Override
    T call();
}
