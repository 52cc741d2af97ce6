// Stand-in: RxJava's Function, untyped, under a third name the code uses for it.
package mapping;

public interface Mapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
