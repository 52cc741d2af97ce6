// Stand-in: RxJava's ObservableElementAtSingle (Observable.firstOrError) under the name the code uses.
package qr;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;

public final class k_2<T> extends er.q_2<T> {

    private final ObservableElementAtSingle<T> real;

    public k_2(ObservableSource<T> source) {
        this.real = new ObservableElementAtSingle<>(source, 0L, null);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
