// Stand-in: RxJava's CompletableDefer (kind 0, Completable.defer) and CompletableFromCallable
// (kind 1, Completable.fromCallable), which the code reaches under one name with a kind.
package mr;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.Callable;

public final class c_2 extends er.b_2 {

    private final Completable real;

    /**
     * Kind 0 takes a supplier of the completable to subscribe to (a Supplier or a Kotlin function
     * of no arguments); any other kind takes a Callable whose call is the work.
     */
    public c_2(Object source, int kind) {
        if (kind == 0) {
            this.real = new CompletableDefer(supplier(source));
        } else {
            this.real = new CompletableFromCallable((Callable<?>) source);
        }
    }

    @SuppressWarnings("unchecked")
    private static Supplier<? extends CompletableSource> supplier(Object source) {
        if (source instanceof Supplier) {
            return (Supplier<? extends CompletableSource>) source;
        }
        Function0<? extends CompletableSource> function = (Function0<? extends CompletableSource>) source;
        return function::invoke;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }
}
