// Stand-in: RxJava 2's Observer for the code's stream types; it is also a real RxJava 2 Observer,
// so it can subscribe to real Observables.
package streams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public interface StreamObserver<T> extends Observer<T> {

    void onSubscribe(app.disposables.Disposable d);

    /**
     * A real upstream's Disposable is handed on as the code's own Disposable.
     */
    @Override
    default void onSubscribe(io.reactivex.disposables.Disposable d) {
        onSubscribe((app.disposables.Disposable) d::dispose);
    }

    /**
     * The observer itself when it is a StreamObserver already, else one that hands every signal on
     * to the real observer.
     */
    @SuppressWarnings("unchecked")
    static <T> StreamObserver<T> from(Observer<? super T> observer) {
        if (observer instanceof StreamObserver) {
            return (StreamObserver<T>) observer;
        }
        return new StreamObserver<T>() {
            @Override
            public void onSubscribe(app.disposables.Disposable d) {
                observer.onSubscribe(Disposables.fromAction(d::dispose));
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}
