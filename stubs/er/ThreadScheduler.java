// Stand-in: RxJava's Scheduler under a second name the code gives it. It is a p_2, so it hands every
// call on to the real scheduler its source supplies.
package er;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;

public class ThreadScheduler extends p_2 {

    public ThreadScheduler(Supplier<Scheduler> source) {
        super(source);
    }
}
