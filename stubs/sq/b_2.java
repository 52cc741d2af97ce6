// Stand-in: RxJava 2's CompletableEmpty (io.reactivex.internal.operators.completable) under the name
// the code uses; a is the instance, which completes at once.
package sq;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public final class b_2 extends Completable {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.complete().subscribe(observer);
    }
}
