// Stand-in: RxJava's SingleDoFinally (io.reactivex.rxjava3.internal.operators.single) under the name
// the code uses: runs onFinally once after success, error or disposal.
package zl;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;

public final class i_2<T> extends er.q_2<T> {
    final SingleSource<T> source;
    final Action onFinally;

    public i_2(SingleSource<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doFinally(onFinally).subscribe(observer);
    }
}
