// Stand-in: RxAndroid 3's io.reactivex.rxjava3.android.schedulers.AndroidSchedulers under the name the code uses.
package ll;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b_2 {
    private b_2() {}

    /** AndroidSchedulers.mainThread() */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
