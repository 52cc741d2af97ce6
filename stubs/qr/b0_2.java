// Stand-in: RxJava's ObservableOnErrorReturn (Observable.onErrorReturn) under the name the code
// uses. The function must return an item of the observable's type; it is typed loosely, as the code
// passes untyped functions.
package qr;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn;

public final class b0_2<T> extends er.l_2<T> {

    private final ObservableOnErrorReturn<T> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public b0_2(ObservableSource<T> source, Function<? super Throwable, ?> valueSupplier) {
        this.real = new ObservableOnErrorReturn<T>(source, (Function) valueSupplier);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
