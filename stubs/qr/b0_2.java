// Stand-in: RxJava's ObservableOnErrorReturn (Observable.onErrorReturn) under the name the code uses.
package qr;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn;

public final class b0_2<T> extends er.l_2<T> {

    private final ObservableOnErrorReturn<T> real;

    public b0_2(ObservableSource<T> source, Function<? super Throwable, ? extends T> valueSupplier) {
        this.real = new ObservableOnErrorReturn<>(source, valueSupplier);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
