// Stand-in: RxJava's CompletableOnErrorComplete (Completable.onErrorComplete) under the name the code
// uses: an error the predicate accepts becomes completion.
package completables;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete;

public final class ErrorCompleting extends er.b_2 {
    private final CompletableOnErrorComplete real;

    public ErrorCompleting(CompletableSource source, Predicate<? super Throwable> predicate) {
        this.real = new CompletableOnErrorComplete(source, predicate);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }
}
