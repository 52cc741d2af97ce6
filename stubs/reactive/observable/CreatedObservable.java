// Stand-in: RxJava's ObservableCreate (Observable.create) under the name the code uses.
package reactive.observable;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public final class CreatedObservable<T> extends er.l_2<T> {
    private final ObservableCreate<T> real;

    public CreatedObservable(ObservableOnSubscribe<T> source) {
        this.real = new ObservableCreate<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
