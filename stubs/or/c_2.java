// Stand-in: RxJava's MaybeFlatMapCompletable (Maybe.flatMapCompletable) under the name the code uses.
// The mapper must return a CompletableSource; it is typed loosely, as the code passes untyped functions.
package or;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;

public final class c_2<T> extends er.b_2 {

    private final MaybeFlatMapCompletable<T> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(MaybeSource<T> source, Function<? super T, ?> mapper) {
        this.real = new MaybeFlatMapCompletable<>(source, (Function) mapper);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }
}
