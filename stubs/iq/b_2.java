// Stand-in: RxJava 2's Completable (io.reactivex.Completable) under the name the code uses; d is
// doOnComplete, e doOnError. Each step hands on to the real operator.
package iq;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public abstract class b_2 extends Completable {

    /** The real completable under this name. */
    public static b_2 wrap(Completable real) {
        return new b_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                real.subscribe(observer);
            }
        };
    }

    /** Completable.doOnComplete */
    public b_2 d(Action onComplete) {
        return wrap(doOnComplete(onComplete));
    }

    /** Completable.doOnError */
    public b_2 e(Consumer<? super Throwable> onError) {
        return wrap(doOnError(onError));
    }
}
