// Stand-in: RxJava 2's CompletableOnErrorComplete (io.reactivex.internal.operators.completable) under
// the name the code uses: an error of the source completes instead. g is subscribe().
package sq;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;

public final class g_2 extends Completable {
    final CompletableSource source;

    public g_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).onErrorComplete().subscribe(observer);
    }

    /** subscribe(): runs the chain and ignores its outcome. */
    public Disposable g() {
        return subscribe();
    }
}
