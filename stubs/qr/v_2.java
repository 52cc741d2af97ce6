// Stand-in: RxJava's ObservableHide (Observable.hide) under the name the code uses.
package qr;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;

public final class v_2<T> extends er.l_2<T> {

    private final ObservableHide<T> real;

    public v_2(ObservableSource<T> source) {
        this.real = new ObservableHide<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
