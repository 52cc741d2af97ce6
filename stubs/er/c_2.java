// Stand-in: RxJava's CompletableEmitter under the name the code uses.
package er;

import io.reactivex.rxjava3.core.CompletableEmitter;

public interface c_2 extends CompletableEmitter {
}
