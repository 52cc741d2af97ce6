// Stand-in: RxJava 2's MaybeIsEmptySingle (io.reactivex.internal.operators.maybe, a final class) under
// the name the code uses: true when the source completes with no item.
package uq;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class l_2<T> extends Single<Boolean> {
    final MaybeSource<T> source;

    public l_2(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        Maybe.wrap(source).isEmpty().subscribe(observer);
    }
}
