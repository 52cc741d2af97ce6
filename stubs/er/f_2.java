// Stand-in: RxJava's CompletableSource under the name the code uses; e() is subscribe().
package er;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public interface f_2 extends CompletableSource {

    /** Subscribes the observer to this source. */
    default void e(CompletableObserver observer) {
        subscribe(observer);
    }
}
