// Stand-in: RxJava's SingleOnErrorReturn (Single.onErrorReturn) under the name the code uses.
package reactive.single;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

public final class ErrorReturnSingle<T> extends er.q_2<T> {
    private final SingleOnErrorReturn<T> real;

    @SuppressWarnings("unchecked")
    public ErrorReturnSingle(SingleSource<? extends T> source, Function<? super Throwable, ?> valueSupplier) {
        this.real = new SingleOnErrorReturn<>((SingleSource<T>) source,
                (Function<? super Throwable, ? extends T>) valueSupplier, null);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
