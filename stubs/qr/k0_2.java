// Stand-in: RxJava's ObservableTakeLastOne (Observable.takeLast(1)) under the name the code uses.
package qr;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTakeLastOne;

public final class k0_2<T> extends er.l_2<T> {

    private final ObservableTakeLastOne<T> real;

    public k0_2(ObservableSource<T> source) {
        this.real = new ObservableTakeLastOne<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
