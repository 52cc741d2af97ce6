package operators;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * The observe-on single under the name the registration binding uses; it works as
 * {@link ObservableObserveOn}.
 */
public class SchedulerSwitch<T> extends ObservableObserveOn<T> {

    public SchedulerSwitch(SingleSource<T> source, Scheduler scheduler) {
        super(source, scheduler);
    }

    /**
     * Hands the value or error on through scheduler, as {@link ObservableObserveOn.ObserveOnObserver}.
     */
    public static class SwitchingObserver<T> extends ObservableObserveOn.ObserveOnObserver<T> {

        public SwitchingObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
            super(downstream, scheduler);
        }
    }
}
