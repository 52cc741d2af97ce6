// Stand-in: RxJava's SingleEmitter under the name the code uses; it is the library interface.
package reactive;

import io.reactivex.rxjava3.core.SingleEmitter;

public interface ResultEmitter extends SingleEmitter<Object> {
}
