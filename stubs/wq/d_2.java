// Stand-in: RxJava 2's SingleResumeNext (io.reactivex.internal.operators.single, a final class) under
// the name the code uses: on an error, the single the function gives for it.
package wq;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class d_2<T> extends Single<T> {
    final SingleSource<? extends T> source;
    final Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction;

    public d_2(SingleSource<? extends T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction) {
        this.source = source;
        this.nextFunction = nextFunction;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>wrap((SingleSource<T>) source).onErrorResumeNext(nextFunction).subscribe(observer);
    }
}
