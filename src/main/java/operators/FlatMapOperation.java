package operators;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import reactive.Observable3;

/**
 * Maps the source's value to another single and emits that single's value.
 */
public class FlatMapOperation<T, R> extends Observable3<R> {
    public final SingleSource<? extends T> source;
    public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

    public FlatMapOperation(SingleSource<? extends T> source,
            Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(SingleObserver<? super R> observer) {
        new SingleFlatMap<T, R>((SingleSource<? extends T>) source, mapper).subscribe(observer);
    }
}
