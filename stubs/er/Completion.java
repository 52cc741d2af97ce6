// Stand-in: RxJava's Completable under a second name the code gives it. It is a b_2; the code calls
// its subscribeActual directly (as the inlined Completable.subscribe does), so that is public here.
package er;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public abstract class Completion extends b_2 {

    /** The given source as a Completion: itself when it is one, else one subscribing to it. */
    public static Completion wrap(CompletableSource source) {
        if (source instanceof Completion) {
            return (Completion) source;
        }
        return new Completion() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    @Override
    public abstract void subscribeActual(CompletableObserver observer);

    /** subscribeOn: subscribes to this completable on the scheduler. */
    public final Completion subscribeOn(ThreadScheduler scheduler) {
        return wrap(subscribeOn((io.reactivex.rxjava3.core.Scheduler) scheduler));
    }
}
