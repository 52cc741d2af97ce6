// Stand-in: RxJava's Schedulers under a third name the code gives it; BACKGROUND is Schedulers.io().
package as;

import er.ThreadScheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SchedulerPool {

    /** The io scheduler. */
    public static final ThreadScheduler BACKGROUND = new ThreadScheduler(Schedulers::io);

    private SchedulerPool() {
    }
}
