// Stand-in: RxJava's SingleDoFinally (Single.doFinally) under the name the code uses.
package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;

public final class SingleCallbackHook<T> extends Single<T> {
    private final SingleDoFinally<T> real;

    public SingleCallbackHook(SingleSource<T> source, Action onFinally) {
        this.real = new SingleDoFinally<>(source, onFinally);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
