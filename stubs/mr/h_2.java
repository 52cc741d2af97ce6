// Stand-in: RxJava's CompletableMergeIterable (Completable.merge) under the name the code uses.
package mr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.internal.operators.completable.CompletableMergeIterable;

public final class h_2 extends er.b_2 {

    private final CompletableMergeIterable real;

    public h_2(Iterable<? extends CompletableSource> sources) {
        this.real = new CompletableMergeIterable(sources);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }
}
