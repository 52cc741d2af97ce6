// Stand-in: RxJava's SingleDoOnTerminate (Single.doOnTerminate) under the name the code uses.
package rr;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnTerminate;

public final class j_2<T> extends er.q_2<T> {

    private final SingleDoOnTerminate<T> real;

    public j_2(SingleSource<T> source, Action onTerminate) {
        this.real = new SingleDoOnTerminate<>(source, onTerminate);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
