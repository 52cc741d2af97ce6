// Stand-in: RxJava's SingleDoAfterSuccess (Single.doAfterSuccess) under the name the code uses.
package rr;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleDoAfterSuccess;

public final class e<T> extends er.q_2<T> {

    private final SingleDoAfterSuccess<T> real;

    public e(SingleSource<T> source, Consumer<? super T> onAfterSuccess) {
        this.real = new SingleDoAfterSuccess<>(source, onAfterSuccess);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
