// Stand-in: RxJava's CallbackCompletableObserver under a second name the code gives it. It hands
// every signal on to an f_2, the first name's stand-in.
package lr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class CallbackObserver implements CompletableObserver, Disposable {

    private final f_2 real;

    public CallbackObserver(Consumer<? super Throwable> onError, Action onComplete) {
        this.real = new f_2(onError, onComplete);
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
