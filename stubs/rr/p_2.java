// Stand-in: RxJava's SingleObserveOn (Single.observeOn) and its observer under the names the code
// uses.
package rr;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;

import java.util.concurrent.atomic.AtomicReference;

public final class p_2<T> extends er.q_2<T> {

    private final SingleObserveOn<T> real;

    public p_2(SingleSource<T> source, Scheduler scheduler) {
        this.real = new SingleObserveOn<>(source, scheduler);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }

    /** The observer observeOn subscribes upstream: it signals downstream on the scheduler. */
    public static final class a_2<T> extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable, Runnable {

        private final SingleObserver<? super T> downstream;
        private final Scheduler scheduler;
        private T value;
        private Throwable error;

        public a_2(SingleObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            Throwable e = error;
            if (e != null) {
                downstream.onError(e);
            } else {
                downstream.onSuccess(value);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
