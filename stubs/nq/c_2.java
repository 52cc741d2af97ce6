// Stand-in: RxJava 2's Function (io.reactivex.functions) under the name the code uses.
package nq;

import io.reactivex.functions.Function;

public interface c_2<T> extends Function<T, Object> {
}
