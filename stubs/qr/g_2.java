// Stand-in: RxJava's SingleToObservable (Single.toObservable) under the name the code uses.
package qr;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.operators.single.SingleToObservable;

public final class g_2<T> extends er.l_2<T> {

    private final SingleToObservable<T> real;

    public g_2(SingleSource<? extends T> source) {
        this.real = new SingleToObservable<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
