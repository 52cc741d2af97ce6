// Stand-in: RxAndroid's AndroidSchedulers under the name the code uses; a() is mainThread().
package dr;

import er.p_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class b_2 {

    private static final p_2 MAIN = new p_2(AndroidSchedulers::mainThread);

    private b_2() {
    }

    /** The scheduler that runs on Android's main thread. */
    public static p_2 a() {
        return MAIN;
    }
}
