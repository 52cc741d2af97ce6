// Stand-in: RxJava's CompletableToSingle (Completable.toSingle) under the name the code uses.
package mr;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.completable.CompletableToSingle;

public final class n_2<T> extends er.q_2<T> {

    private final CompletableToSingle<T> real;

    public n_2(CompletableSource source, Supplier<? extends T> completionValueSupplier) {
        // A null supplier is accepted here, unlike Completable.toSingle, which throws
        // NullPointerException.
        this.real = new CompletableToSingle<>(source, completionValueSupplier, null);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
