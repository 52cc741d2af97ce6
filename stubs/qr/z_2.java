// Stand-in: RxJava's ObservableMap (Observable.map) under the name the code uses.
package qr;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class z_2<T, U> extends er.l_2<U> {

    private final ObservableMap<T, U> real;

    public z_2(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        this.real = new ObservableMap<>(source, mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        real.subscribe(observer);
    }
}
