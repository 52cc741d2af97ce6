// Stand-in: RxJava's SingleDoOnSubscribe (Single.doOnSubscribe) and its observer under the names
// the code uses. The consumer gets the upstream disposable as an fr.b_2, the name the code casts to.
package rr;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class h_2<T> extends er.q_2<T> {

    private final SingleDoOnSubscribe<T> real;

    public h_2(SingleSource<T> source, Consumer<? super Disposable> onSubscribe) {
        this.real = new SingleDoOnSubscribe<>(source, d -> onSubscribe.accept(fr.b_2.from(d)));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }

    /** The observer doOnSubscribe subscribes upstream: it calls the consumer before onSubscribe. */
    public static final class a_2<T> implements SingleObserver<T> {

        private final SingleObserver<? super T> downstream;
        private final Consumer<? super Disposable> onSubscribe;
        private boolean done;

        public a_2(SingleObserver<? super T> downstream, Consumer<? super Disposable> onSubscribe) {
            this.downstream = downstream;
            this.onSubscribe = onSubscribe;
        }

        @Override
        public void onSubscribe(Disposable d) {
            try {
                onSubscribe.accept(fr.b_2.from(d));
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                done = true;
                d.dispose();
                EmptyDisposable.error(e, downstream);
                return;
            }
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            if (done) {
                return;
            }
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            downstream.onError(e);
        }
    }
}
