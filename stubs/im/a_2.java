// Stand-in: RxJava 3's io.reactivex.rxjava3.schedulers.Schedulers (the IO scheduler) under the name the code uses.
package im;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {
    private a_2() {}

    /** Schedulers.io() */
    public static final Scheduler b = Schedulers.io();
}
