// Stand-in: RxJava's SingleFlatMap (Single.flatMap) under the name the code uses. The mapper must
// return a SingleSource; it is typed loosely, as the code passes untyped functions.
package rr;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

public final class l_2<T, S> extends er.q_2<Object> {

    private final SingleFlatMap<T, Object> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public l_2(SingleSource<? extends T> source, Function<? super T, ? extends S> mapper) {
        this.real = new SingleFlatMap<>(source, (Function) mapper);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        real.subscribe(observer);
    }
}
