// Stand-in: RxJava's CompletableObserveOn under a second name the code gives it; only its observer
// is called, and that is an i_2.a_2, the first name's stand-in.
package mr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;

public final class ObserveOnCompletion {

    private ObserveOnCompletion() {
    }

    /** The observer observeOn subscribes upstream: it signals downstream on the scheduler. */
    public static final class ObserveOnObserver extends i_2.a_2 {

        public ObserveOnObserver(CompletableObserver downstream, Scheduler scheduler) {
            super(downstream, scheduler);
        }
    }
}
