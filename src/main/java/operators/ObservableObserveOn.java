/*
 * Moves a single's result onto scheduler: subscribeActual wraps the observer in an
 * ObserveOnObserver and subscribes that wrapper to source. The wrapper's atomic reference first
 * holds the upstream subscription and then the scheduled delivery task, so dispose reaches
 * whichever one is current.
 */
package operators;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import er.Observable3;

/**
 * Delivers the source's value or error on scheduler instead of the thread that produced it.
 */
public class ObservableObserveOn<T> extends Observable3<T> {
    public final SingleSource<T> source;
    public final Scheduler scheduler;

    public ObservableObserveOn(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new ObserveOnObserver<T>(observer, scheduler));
    }

    /**
     * Wraps downstream: the value or error is kept and handed on by a task on scheduler. Disposing
     * it disposes both the upstream subscription and a pending task.
     */
    public static class ObserveOnObserver<T> extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable, Runnable {
        public final SingleObserver<? super T> downstream;
        public final Scheduler scheduler;
        public T value;
        public Throwable error;

        public ObserveOnObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps only the first subscription. The observer is given this wrapper rather
            // than the upstream, so its dispose goes through the wrapper.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            // The value is stored before scheduling so run can read it; replace swaps in the
            // task's handle without disposing the upstream, which has already finished.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            // The error field decides the branch: if it is set, onError ran; otherwise the stored
            // value is delivered.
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
