// Stand-in: RxJava's SingleOnErrorReturn (Single.onErrorReturn) under the name the code uses.
package rr;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

public final class q_2<T> extends er.q_2<T> {

    private final SingleOnErrorReturn<T> real;

    public q_2(SingleSource<? extends T> source, Function<? super Throwable, ? extends T> valueSupplier) {
        this.real = new SingleOnErrorReturn<>(source, valueSupplier, null);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
