// Stand-in: RxJava's ObservableTake (Observable.take) under the name the code uses, as the code
// uses it: the first item only.
package qr;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTake;

public final class k0_2<T> extends er.l_2<T> {

    private final ObservableTake<T> real;

    public k0_2(ObservableSource<T> source) {
        this.real = new ObservableTake<>(source, 1L);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
