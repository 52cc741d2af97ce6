// Stand-in: RxJava's SingleDoOnSuccess (Single.doOnSuccess) under the name the code uses.
package rr;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;

public final class i_2<T> extends er.q_2<T> {

    private final SingleDoOnSuccess<T> real;

    public i_2(SingleSource<T> source, Consumer<? super T> onSuccess) {
        this.real = new SingleDoOnSuccess<>(source, onSuccess);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
