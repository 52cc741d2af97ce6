package operators;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import er.Observable3;

/**
 * Maps the source's value to another single and emits that single's value. mapper must return a
 * single source.
 */
public class FlatMapOperation<T, R> extends Observable3<R> {
    public final SingleSource<? extends T> source;
    public final Function<? super T, ?> mapper;

    public FlatMapOperation(SingleSource<? extends T> source,
            Function<? super T, ?> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(SingleObserver<? super R> observer) {
        new SingleFlatMap<T, R>(source,
                (Function<? super T, ? extends SingleSource<? extends R>>) mapper).subscribe(observer);
    }
}
