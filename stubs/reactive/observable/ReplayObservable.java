// Stand-in: RxJava's ObservableReplay (Observable.replay(), unbounded) under the name the code uses.
// The code builds the operator's parts itself (buffer supplier, replay source, connection); the real
// operator makes its own, so those parts only stand in its constructor call.
package reactive.observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableReplay;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayObservable<T> extends ConnectableObservable<T> {
    private final ConnectableObservable<T> real;

    public ReplayObservable(ReplaySource<T> onSubscribe, ObservableSource<T> source,
            AtomicReference<Object> current, BufferSupplier<T> bufferFactory) {
        this.real = ObservableReplay.createFrom(source);
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        real.connect(connection);
    }

    @Override
    public void reset() {
        real.reset();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }

    /** The unbounded buffer factory of replay(). */
    public static final class BufferSupplier<T> {
    }

    /** The source subscribers attach to, over the current connection. */
    public static final class ReplaySource<T> {
        public ReplaySource(AtomicReference<Object> current, BufferSupplier<T> bufferFactory) {
        }
    }
}
