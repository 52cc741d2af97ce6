// Stand-in: RxJava 2's Observable for the code's own operators: a real Observable whose operators
// implement subscribeActual for the code's StreamObserver.
package streams;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class Stream<T> extends Observable<T> implements StreamSource<T> {

    public abstract void subscribeActual(StreamObserver<? super T> observer);

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        subscribeActual(StreamObserver.<T>from(observer));
    }

    /**
     * Subscribes through the real Observable, so RxJava's hooks see the subscription.
     */
    @Override
    public final void subscribe(StreamObserver<? super T> observer) {
        subscribe((Observer<? super T>) observer);
    }
}
