// Stand-in: RxJava's SingleMap (Single.map) and its observer under the names the code uses.
package rr;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Objects;

public final class o<T, R> extends er.q_2<R> {

    private final SingleMap<T, R> real;

    public o(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.real = new SingleMap<>(source, mapper);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        real.subscribe(observer);
    }

    /** The observer map subscribes upstream: it hands the mapped item to the downstream one. */
    public static final class a_2<T, R> implements SingleObserver<T> {

        private final SingleObserver<? super R> downstream;
        private final Function<? super T, ? extends R> mapper;

        public a_2(SingleObserver<? super R> downstream, Function<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            R mapped;
            try {
                mapped = Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }
            downstream.onSuccess(mapped);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
