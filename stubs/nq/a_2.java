// Stand-in: RxJava 2's Action (io.reactivex.functions) under the name the code uses.
package nq;

import io.reactivex.functions.Action;

public interface a_2 extends Action {
}
