// Stand-in: RxJava's SingleDoOnError (Single.doOnError) under the name the code uses.
package rr;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;

public final class g_2<T> extends er.q_2<T> {

    private final SingleDoOnError<T> real;

    public g_2(SingleSource<T> source, Consumer<? super Throwable> onError) {
        this.real = new SingleDoOnError<>(source, onError);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
