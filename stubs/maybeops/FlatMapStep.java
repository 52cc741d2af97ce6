// Stand-in: RxJava 2's MaybeFlatten (Maybe.flatMap) under the name the code uses.
package maybeops;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeFlatten;

/**
 * Unlike MaybeFlatten, it exposes no upstream source().
 */
public final class FlatMapStep<T, R> extends reactive2.MaybeValue<R> {
    private final MaybeFlatten<T, R> real;

    public FlatMapStep(MaybeSource<T> source, Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        this.real = new MaybeFlatten<>(source, mapper);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        real.subscribe(observer);
    }
}
