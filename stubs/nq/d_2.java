// Stand-in: RxJava 2's Predicate (io.reactivex.functions) under the name the code uses.
package nq;

import io.reactivex.functions.Predicate;

public interface d_2 extends Predicate<Object> {
}
