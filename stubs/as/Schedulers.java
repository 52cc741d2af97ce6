// Stand-in: RxJava's Schedulers under the second name the code gives it.
package as;

import er.p_2;

public final class Schedulers {

    private Schedulers() {
    }

    /** The io scheduler. */
    public static p_2 io() {
        return a_2.b;
    }
}
