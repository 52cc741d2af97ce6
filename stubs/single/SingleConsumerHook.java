// Stand-in: RxJava's SingleDoOnSubscribe (Single.doOnSubscribe) under the name the code uses. The
// consumer gets the upstream disposable as an fr.b_2, the name the code casts to.
package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

public final class SingleConsumerHook<T> extends Single<T> {
    private final SingleDoOnSubscribe<T> real;

    public SingleConsumerHook(SingleSource<T> source, Consumer<? super Disposable> onSubscribe) {
        this.real = new SingleDoOnSubscribe<>(source, d -> onSubscribe.accept(fr.b_2.from(d)));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
