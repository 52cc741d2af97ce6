// Stand-in: RxJava 2's SingleDoOnSuccess (io.reactivex.internal.operators.single, a final class) under
// the name the code uses: the consumer sees the item before it is passed on.
package wq;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

public final class b_2<T> extends Single<T> {
    final SingleSource<T> source;
    final Consumer<? super T> onSuccess;

    public b_2(SingleSource<T> source, Consumer<? super T> onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doOnSuccess(onSuccess).subscribe(observer);
    }
}
