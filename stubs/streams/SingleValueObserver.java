// Stand-in: RxJava 2's SingleObserver for the code's single-value types; it is also a real RxJava 2
// SingleObserver.
package streams;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

public interface SingleValueObserver<T> extends SingleObserver<T> {

    void onSubscribe(app.disposables.Disposable d);

    /**
     * A real upstream's Disposable is handed on as the code's own Disposable.
     */
    @Override
    default void onSubscribe(io.reactivex.disposables.Disposable d) {
        onSubscribe((app.disposables.Disposable) d::dispose);
    }

    /**
     * The observer itself when it is a SingleValueObserver already, else one that hands every
     * signal on to the real observer.
     */
    @SuppressWarnings("unchecked")
    static <T> SingleValueObserver<T> from(SingleObserver<? super T> observer) {
        if (observer instanceof SingleValueObserver) {
            return (SingleValueObserver<T>) observer;
        }
        return new SingleValueObserver<T>() {
            @Override
            public void onSubscribe(app.disposables.Disposable d) {
                observer.onSubscribe(Disposables.fromAction(d::dispose));
            }

            @Override
            public void onSuccess(T t) {
                observer.onSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        };
    }
}
