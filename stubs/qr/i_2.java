// Stand-in: RxJava's ObservableDoOnLifecycle (Observable.doOnSubscribe) under the name the code uses. The
// consumer gets the upstream disposable as an fr.b_2, the name the code casts to.
package qr;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;

public final class i_2<T> extends er.l_2<T> {

    private final ObservableDoOnLifecycle<T> real;

    public i_2(ObservableSource<T> source, Consumer<? super Disposable> onSubscribe) {
        this.real = new ObservableDoOnLifecycle<>(Observable.wrap(source), d -> onSubscribe.accept(fr.b_2.from(d)), Functions.EMPTY_ACTION);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
