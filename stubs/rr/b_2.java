// Stand-in: RxJava's SingleDefer (kind 0, Single.defer) and SingleFromCallable (kind 1,
// Single.fromCallable), which the code reaches under one name with a kind.
package rr;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.single.SingleDefer;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.concurrent.Callable;

public final class b_2<T> extends er.q_2<T> {

    private final Single<T> real;

    /**
     * Kind 0 takes a supplier of the single to subscribe to; any other kind takes a Callable whose
     * result is the value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public b_2(Object source, int kind) {
        if (kind == 0) {
            this.real = new SingleDefer<>((Supplier<? extends SingleSource<? extends T>>) (Supplier) source);
        } else {
            this.real = new SingleFromCallable<>((Callable<? extends T>) source);
        }
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
