// Stand-in: RxAndroid's AndroidSchedulers under the second name the code gives it.
package dr;

import er.p_2;

public final class AndroidSchedulers {

    private AndroidSchedulers() {
    }

    /** The scheduler that runs on Android's main thread. */
    public static p_2 mainThread() {
        return b_2.a();
    }
}
