// Stand-in: RxJava's CompletableFromAction (Completable.fromAction) under the name the code uses.
package mr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public final class f_2 extends er.b_2 {

    private final CompletableFromAction real;

    public f_2(Action action) {
        this.real = new CompletableFromAction(action);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }
}
