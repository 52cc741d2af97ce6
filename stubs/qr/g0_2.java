// Stand-in: RxJava's ObservableSingleSingle (Observable.singleOrError) under the name the code uses.
package qr;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSingleSingle;

public final class g0_2<T> extends er.q_2<T> {

    private final ObservableSingleSingle<T> real;

    public g0_2(ObservableSource<T> source) {
        this.real = new ObservableSingleSingle<>(source, null);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
