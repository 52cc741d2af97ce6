// Stand-in: RxJava's CallbackCompletableObserver (what Completable.subscribe(onComplete, onError)
// subscribes) under the name the code uses. It hands every signal on to a real one.
package lr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

public class f_2 implements CompletableObserver, Disposable {

    private final CallbackCompletableObserver real;

    public f_2(Consumer<? super Throwable> onError, Action onComplete) {
        this.real = new CallbackCompletableObserver(onError, onComplete);
    }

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
