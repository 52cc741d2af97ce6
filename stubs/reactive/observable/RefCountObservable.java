// Stand-in: RxJava's ObservableRefCount (ConnectableObservable.refCount) under the name the code uses.
package reactive.observable;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;

public final class RefCountObservable<T> extends er.l_2<T> {
    private final ObservableRefCount<T> real;

    public RefCountObservable(ConnectableObservable<T> source) {
        this.real = new ObservableRefCount<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
