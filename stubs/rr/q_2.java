// Stand-in: RxJava's SingleOnErrorReturn (Single.onErrorReturn) under the name the code uses.
// The function must return an item of the single's type; it is typed loosely, as the code passes untyped
// functions.
package rr;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

public final class q_2<T> extends er.q_2<T> {

    private final SingleOnErrorReturn<T> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public q_2(SingleSource<? extends T> source, Function<? super Throwable, ?> valueSupplier) {
        this.real = new SingleOnErrorReturn<T>(source, (Function) valueSupplier, null);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
