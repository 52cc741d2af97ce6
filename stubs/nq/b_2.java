// Stand-in: RxJava 2's Consumer (io.reactivex.functions) under the name the code uses.
package nq;

import io.reactivex.functions.Consumer;

public interface b_2 extends Consumer<Object> {
}
