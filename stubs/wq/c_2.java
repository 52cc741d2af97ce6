// Stand-in: RxJava 2's SingleJust (io.reactivex.internal.operators.single, a final class) under the
// name the code uses: emits the one value.
package wq;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class c_2<T> extends Single<T> {
    final T value;

    public c_2(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.just(value).subscribe(observer);
    }
}
