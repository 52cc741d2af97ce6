// Stand-in: RxJava 2's MaybeFilterSingle (io.reactivex.internal.operators.maybe, a final class) under
// the name the code uses: the single's item when it passes the predicate, else empty.
package uq;

import io.reactivex.MaybeObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Predicate;

public final class f_2<T> extends iq.i_2<T> {
    final SingleSource<T> source;
    final Predicate<? super T> predicate;

    public f_2(SingleSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Single.wrap(source).filter(predicate).subscribe(observer);
    }
}
