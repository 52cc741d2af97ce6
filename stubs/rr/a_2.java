// Stand-in: RxJava's SingleCreate (Single.create) under the name the code uses.
package rr;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class a_2<T> extends er.q_2<T> {

    private final SingleCreate<T> real;

    public a_2(SingleOnSubscribe<T> source) {
        this.real = new SingleCreate<>(source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
