// Stand-in: RxAndroid's AndroidSchedulers under a third name the code gives it; get() is mainThread().
package dr;

import er.ThreadScheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MainThreadScheduler {

    private static final ThreadScheduler MAIN = new ThreadScheduler(AndroidSchedulers::mainThread);

    private MainThreadScheduler() {
    }

    /** The scheduler that runs on Android's main thread. */
    public static ThreadScheduler get() {
        return MAIN;
    }
}
