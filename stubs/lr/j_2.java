// Stand-in: RxJava's EmptyCompletableObserver (what Completable.subscribe() subscribes) under the
// name the code uses. It hands every signal on to a real one.
package lr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver;

public final class j_2 implements CompletableObserver, Disposable {

    private final EmptyCompletableObserver real = new EmptyCompletableObserver();

    @Override
    public void onSubscribe(Disposable d) {
        real.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        real.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        real.onError(e);
    }

    @Override
    public void dispose() {
        real.dispose();
    }

    @Override
    public boolean isDisposed() {
        return real.isDisposed();
    }
}
