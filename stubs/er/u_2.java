// Stand-in: RxJava's SingleSource under the name the code uses; a() is subscribe().
package er;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public interface u_2<T> extends SingleSource<T> {

    /** Subscribes the observer to this source. */
    default void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }
}
