// Stand-in: RxJava's CompletableEmpty (Completable.complete()) under the name the code uses.
package completables;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class Completed extends er.b_2 {
    public static final Completed INSTANCE = new Completed();

    private Completed() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
