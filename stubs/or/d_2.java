// Stand-in: RxJava's MaybeFromSingle as Single.toMaybe builds it, under the name the code uses.
package or;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromSingle;

public final class d_2<T> extends er.i_2<T> {

    private final MaybeFromSingle<T> real;

    public d_2(SingleSource<T> source) {
        this.real = new MaybeFromSingle<>(source);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
