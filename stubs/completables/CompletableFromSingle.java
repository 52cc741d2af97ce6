// Stand-in: RxJava's CompletableFromSingle (Single.ignoreElement) under the name the code uses:
// completes when the single succeeds, dropping its value, and fails with its error.
package completables;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class CompletableFromSingle<T> extends er.b_2 {

    private final io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle<T> real;

    public CompletableFromSingle(SingleSource<T> single) {
        this.real = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle<>(single);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }
}
