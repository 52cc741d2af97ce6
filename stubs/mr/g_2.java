// Stand-in: RxJava's CompletableFromSingle (Completable.fromSingle, Single.ignoreElement) under the name the code uses.
package mr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle;

public final class g_2<T> extends er.b_2 {

    private final CompletableFromSingle<T> real;

    public g_2(SingleSource<T> single) {
        this.real = new CompletableFromSingle<>(single);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }
}
