// Stand-in: RxJava 2's MaybeMap (io.reactivex.internal.operators.maybe, a final class) under the name
// the code uses: the source's item mapped by an RxJava 2 or RxJava 3 function.
package uq;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

public final class n_2<T, R> extends iq.i_2<R> {
    final MaybeSource<T> source;
    final Function<? super T, ? extends R> mapper;

    public n_2(MaybeSource<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public n_2(MaybeSource<T> source, io.reactivex.rxjava3.functions.Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = value -> {
            try {
                return mapper.apply(value);
            } catch (Exception e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        };
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        Maybe.wrap(source).map(mapper).subscribe(observer);
    }
}
