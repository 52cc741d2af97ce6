// Stand-in: RxAndroid's AndroidSchedulers.mainThread() under the name the code uses.
package mainthread;

import er.p_2;

public final class SchedulersProvider {

    private SchedulersProvider() {
    }

    /** The scheduler that runs on Android's main thread. */
    public static p_2 mainThread() {
        return dr.b_2.a();
    }
}
