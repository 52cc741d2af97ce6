// Stand-in: RxJava's SingleDoOnSubscribe (io.reactivex.rxjava3.internal.operators.single) under the
// name the code uses: runs onSubscribe with the subscription before the source's signals.
package zl;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class h_2<T> extends er.q_2<T> {
    final SingleSource<T> source;
    final Consumer<? super Disposable> onSubscribe;

    public h_2(SingleSource<T> source, Consumer<? super Disposable> onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doOnSubscribe(onSubscribe).subscribe(observer);
    }
}
