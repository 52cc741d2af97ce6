// Stand-in: RxJava's ObservableSingleMaybe (Observable.singleElement) under the name the code uses.
package qr;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSingleMaybe;

public final class h0_2<T> extends er.i_2<T> {

    private final ObservableSingleMaybe<T> real;

    public h0_2(ObservableSource<T> source) {
        this.real = new ObservableSingleMaybe<>(source);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
