// Stand-in: RxJava 2's MaybeFilter (io.reactivex.internal.operators.maybe, a final class) under the
// name the code uses: the source's item when it passes the predicate, else empty.
package uq;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Predicate;

public final class e<T> extends iq.i_2<T> {
    final MaybeSource<T> source;
    final Predicate<? super T> predicate;

    public e(MaybeSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.wrap(source).filter(predicate).subscribe(observer);
    }
}
