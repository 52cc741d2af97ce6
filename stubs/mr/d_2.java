// Stand-in: RxJava's CompletableEmpty (Completable.complete) under the name the code uses; B is its
// one instance.
package mr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

public final class d_2 extends er.b_2 {

    /** The completable that completes at once. */
    public static final d_2 B = new d_2();

    private d_2() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        CompletableEmpty.INSTANCE.subscribe(observer);
    }
}
