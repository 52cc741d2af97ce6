// Stand-in: RxJava's LambdaObserver (what Observable.subscribe(onNext, onError) subscribes) under
// the name the code uses. It hands every signal on to a real one.
package lr;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * Unlike RxJava's LambdaObserver, this stub lacks LambdaConsumerIntrospection, so hasCustomOnError
 * cannot be asked of it.
 */
public final class k_2<T> implements Observer<T>, Disposable {

    private final LambdaObserver<T> real;

    public k_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.real = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        real.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        real.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        real.onError(e);
    }

    @Override
    public void onComplete() {
        real.onComplete();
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
