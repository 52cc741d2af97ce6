// Stand-in: RxJava's ObservableFlatMapCompletableCompletable (Observable.flatMapCompletable) under the
// name the code uses. The mapper must return a CompletableSource; it is typed loosely, as the code
// passes untyped functions.
package qr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

public final class q_2<T> extends er.b_2 {

    private final ObservableFlatMapCompletableCompletable<T> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public q_2(ObservableSource<T> source, Function<? super T, ?> mapper) {
        this.real = new ObservableFlatMapCompletableCompletable<>(source, (Function) mapper, false);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }
}
