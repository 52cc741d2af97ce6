/*
 * Maps each item of a multi-item stream: each subscription builds RxJava's observable map over
 * source and mapper, so mapper runs once per item, in order.
 */
package operators;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import reactive.Stream;

/**
 * Emits every item of the source passed through mapper.
 */
public class MapObservable<T, R> extends Stream<R> {
    public final ObservableSource<T> source;
    public final Function<? super T, ? extends R> mapper;

    public MapObservable(ObservableSource<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        // An exception from mapper ends the stream with that error.
        new ObservableMap<T, R>(source, mapper).subscribe(observer);
    }
}
