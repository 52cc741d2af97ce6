// Stand-in: RxJava's Scheduler (io.reactivex.rxjava3.core.Scheduler) under the second name the code
// uses for it (as er.p_2); the code assigns er.p_2 schedulers to it.
package sr;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class b_2 extends Scheduler {
}
