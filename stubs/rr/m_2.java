// Stand-in: RxJava's SingleFlatMapCompletable (Single.flatMapCompletable) under the name the code uses.
// The mapper must return a CompletableSource; it is typed loosely, as the code passes untyped functions.
package rr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

public final class m_2<T> extends er.b_2 {

    private final SingleFlatMapCompletable<T> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public m_2(SingleSource<T> source, Function<? super T, ?> mapper) {
        this.real = new SingleFlatMapCompletable<>(source, (Function) mapper);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }
}
