// Stand-in: RxJava 2's MaybeFilter (Maybe.filter) under the name the code uses.
package maybeops;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.maybe.MaybeFilter;

/**
 * Unlike MaybeFilter, it exposes no upstream source().
 */
public final class FilterStep<T> extends reactive2.MaybeValue<T> {
    private final MaybeFilter<T> real;

    public FilterStep(MaybeSource<T> source, Predicate<? super T> predicate) {
        this.real = new MaybeFilter<>(source, predicate);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
