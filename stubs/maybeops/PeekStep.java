// Stand-in: RxJava 2's MaybePeek as doOnSuccess and doOnError build it, under the name the code uses:
// the success consumer sees each value, the error consumer each error, before they pass on.
package maybeops;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybePeek;

public final class PeekStep<T> extends reactive2.MaybeValue<T> {
    private final MaybePeek<T> real;

    public PeekStep(MaybeSource<T> source, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.real = new MaybePeek<>(source, Functions.emptyConsumer(), onSuccess, onError,
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
