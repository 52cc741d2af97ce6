package operators;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import er.Observable3;

/**
 * Emits the source's value passed through mapper; an error of the source or of mapper reaches the
 * observer as it is.
 */
public class MapOperation<T, R> extends Observable3<R> {
    public final SingleSource<? extends T> source;
    public final Function<? super T, ? extends R> mapper;

    public MapOperation(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        new SingleMap<T, R>(source, mapper).subscribe(observer);
    }
}
