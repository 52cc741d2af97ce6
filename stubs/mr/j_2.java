// Stand-in: RxJava's CompletableOnErrorComplete (Completable.onErrorComplete()) under the name the code
// uses: every error becomes completion.
package mr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete;

public final class j_2 extends er.b_2 {

    private final CompletableOnErrorComplete real;

    public j_2(CompletableSource source) {
        this.real = new CompletableOnErrorComplete(source, Functions.alwaysTrue());
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }
}
