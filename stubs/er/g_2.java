// Stand-in: RxJava's Flowable under the name the code uses; B is the default buffer size.
package er;

import io.reactivex.rxjava3.core.Flowable;

public abstract class g_2<T> extends Flowable<T> {

    /** Flowable.bufferSize(), the buffer size operators use by default. */
    public static final int B = Flowable.bufferSize();
}
