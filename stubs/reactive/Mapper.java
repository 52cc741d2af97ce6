// Stand-in: RxJava's Function (apply) under the name the code uses.
package reactive;

public interface Mapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
