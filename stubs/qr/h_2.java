// Stand-in: RxJava's ObservableDoOnEach (Observable.doOnEach, doOnNext, doOnError) and its observer
// under the names the code uses.
package qr;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class h_2 extends er.l_2<Object> {

    private final ObservableDoOnEach<Object> real;

    /** The code names this operator without its item type, so it is typed on Object. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(ObservableSource<?> source, Consumer<?> onNext, Consumer<? super Throwable> onError,
            Action onComplete, Action onAfterTerminate) {
        this.real = new ObservableDoOnEach<Object>((ObservableSource) source, (Consumer) onNext, onError, onComplete,
                onAfterTerminate);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        real.subscribe(observer);
    }

    /** The observer doOnEach subscribes upstream: it calls the callbacks, then signals downstream. */
    public static final class a_2<T> implements Observer<T>, Disposable {

        private final Observer<? super T> downstream;
        private final Consumer<? super T> onNext;
        private final Consumer<? super Throwable> onError;
        private final Action onComplete;
        private final Action onAfterTerminate;
        private Disposable upstream;
        private boolean done;

        public a_2(Observer<? super T> downstream, Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                Action onComplete, Action onAfterTerminate) {
            this.downstream = downstream;
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            try {
                onError.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                t = new CompositeException(t, e);
            }
            downstream.onError(t);
            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            try {
                onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }
            done = true;
            downstream.onComplete();
            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }
}
