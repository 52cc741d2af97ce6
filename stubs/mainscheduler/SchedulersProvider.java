// Stand-in: RxAndroid's AndroidSchedulers under the name the code uses: mainThread() is the
// scheduler of the main looper.
package mainscheduler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulersProvider {
    private SchedulersProvider() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
