// Stand-in: RxJava's Schedulers.io() under the names the code reads it by (background, io, IO,
// BACKGROUND); each is the io scheduler of as.a_2.
package schedulers;

import er.p_2;

public final class SchedulerProvider {

    /** The io scheduler. */
    public static final p_2 background = as.a_2.b;

    /** The io scheduler. */
    public static final p_2 io = as.a_2.b;

    /** The io scheduler. */
    public static final p_2 IO = as.a_2.b;

    /** The io scheduler. */
    public static final p_2 BACKGROUND = as.a_2.b;

    private SchedulerProvider() {
    }
}
