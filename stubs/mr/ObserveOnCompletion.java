// Stand-in: RxJava's CompletableObserveOn under a second name the code gives it; only its observer
// is called, and that hands every signal on to i_2.a_2, the first name's stand-in.
package mr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObserveOnCompletion {

    private ObserveOnCompletion() {
    }

    /** The observer observeOn subscribes upstream: it signals downstream on the scheduler. */
    public static final class ObserveOnObserver implements CompletableObserver, Disposable {

        private final i_2.a_2 real;

        public ObserveOnObserver(CompletableObserver downstream, Scheduler scheduler) {
            this.real = new i_2.a_2(downstream, scheduler);
        }

        @Override
        public void onSubscribe(Disposable d) {
            real.onSubscribe(d);
        }

        @Override
        public void onComplete() {
            real.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            real.onError(e);
        }

        @Override
        public void dispose() {
            real.dispose();
        }

        @Override
        public boolean isDisposed() {
            return real.isDisposed();
        }
    }
}
