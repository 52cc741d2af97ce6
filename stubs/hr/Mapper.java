// Stand-in: RxJava's Function, untyped, under the name the code uses for it.
package hr;

public interface Mapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
