// Stand-in: RxJava's Schedulers under the name the code uses; b is Schedulers.io().
package as;

import er.p_2;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {

    /** The io scheduler. */
    public static final p_2 b = new p_2(Schedulers::io);

    private a_2() {
    }
}
