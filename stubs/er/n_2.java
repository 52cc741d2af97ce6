// Stand-in: RxJava's ObservableSource under the name the code uses; c() is subscribe().
package er;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public interface n_2<T> extends ObservableSource<T> {

    /** Subscribes the observer to this source. */
    default void c(Observer<? super T> observer) {
        subscribe(observer);
    }
}
