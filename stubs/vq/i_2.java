// Stand-in: RxJava 2's ObservableFromIterable (io.reactivex.internal.operators.observable) under the
// name the code uses: emits each element, then completes.
package vq;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class i_2<T> extends Observable<T> {
    final Iterable<? extends T> source;

    public i_2(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.fromIterable(source).subscribe(observer);
    }
}
