// Stand-in: RxJava's CompletableResumeNext (Completable.onErrorResumeNext) under the name the code uses.
// The function must return a CompletableSource; it is typed loosely, as the code passes untyped functions.
package mr;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext;

public final class l_2 extends er.b_2 {

    private final CompletableResumeNext real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public l_2(CompletableSource source, Function<? super Throwable, ?> nextFunction) {
        this.real = new CompletableResumeNext(source, (Function) nextFunction);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }
}
