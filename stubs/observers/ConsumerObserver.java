// Stand-in: RxJava's consumer observers (LambdaObserver, ConsumerSingleObserver) under the name the
// code uses: it subscribes to an Observable or a Single alike, hands values to the first consumer
// and errors to the second, and is the subscription's Disposable.
package observers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver<T> implements Observer<T>, SingleObserver<T>, Disposable {

    private final Consumer<? super T> onNext;
    private final Consumer<? super Throwable> onError;
    /** The real observer, made when the subscription arrives. */
    private final AtomicReference<Disposable> real = new AtomicReference<>();
    private volatile boolean disposed;

    public ConsumerObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Observable and Single both start here; a real LambdaObserver takes the subscription, and
        // a Single's one value reaches it as an item followed by completion.
        LambdaObserver<T> observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        if (real.compareAndSet(null, observer)) {
            observer.onSubscribe(d);
            if (disposed) {
                observer.dispose();
            }
        } else {
            d.dispose();
        }
    }

    @Override
    public void onNext(T value) {
        ((LambdaObserver<T>) real.get()).onNext(value);
    }

    @Override
    public void onSuccess(T value) {
        // A Single's one value: handed on as the only item, then the subscription is done.
        LambdaObserver<T> observer = (LambdaObserver<T>) real.get();
        observer.onNext(value);
        observer.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        ((LambdaObserver<T>) real.get()).onError(e);
    }

    @Override
    public void onComplete() {
        ((LambdaObserver<T>) real.get()).onComplete();
    }

    @Override
    public void dispose() {
        disposed = true;
        Disposable d = real.get();
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        Disposable d = real.get();
        return d != null ? d.isDisposed() : disposed;
    }
}
