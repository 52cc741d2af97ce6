// Stand-in: RxJava's SingleResumeNext (Single.onErrorResumeNext) under the name the code uses.
// The function must return a SingleSource; it is typed loosely, as the code passes untyped functions.
package rr;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext;

public final class r_2<T> extends er.q_2<T> {

    private final SingleResumeNext<T> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public r_2(SingleSource<? extends T> source, Function<? super Throwable, ?> nextFunction) {
        this.real = new SingleResumeNext<T>(source, (Function) nextFunction);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
