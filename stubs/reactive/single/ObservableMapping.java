// Stand-in: RxJava's SingleMap (Single.map) under the name the code uses. The mapper is typed
// loosely, as the code passes its untyped mappers.
package reactive.single;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class ObservableMapping<T, R> extends er.q_2<R> {
    private final SingleMap<T, R> real;

    @SuppressWarnings("unchecked")
    public ObservableMapping(SingleSource<? extends T> source, Function<? super T, ?> mapper) {
        this.real = new SingleMap<>((SingleSource<T>) source, (Function<? super T, ? extends R>) mapper);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        real.subscribe(observer);
    }
}
