// Stand-in: RxJava's Completable under the name the code uses. It is a real Completable; the
// short-named members hand on to the real operators (the ones the code also names, under mr.*).
package er;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek;

import java.util.concurrent.Callable;

public abstract class b_2 extends Completable implements f_2 {

    /** The given source as a b_2: itself when it is one, else a b_2 subscribing to it. */
    public static b_2 from(CompletableSource source) {
        if (source instanceof b_2) {
            return (b_2) source;
        }
        return new b_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Completable.complete: completes at once. */
    public static b_2 i() {
        return mr.d_2.B;
    }

    /** Completable.fromAction: runs the action, then completes. */
    public static b_2 i(Action action) {
        return new mr.f_2(action);
    }

    /**
     * Completable.defer: subscribes to the completable the supplier gives for each subscriber. The
     * supplier must give a CompletableSource; it is typed loosely, as the code passes untyped ones.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static b_2 j(Supplier<?> supplier) {
        return new mr.c_2((Supplier) supplier, 0);
    }

    /** Completable.error: fails with the throwable. */
    public static b_2 o(Throwable error) {
        return from(Completable.error(error));
    }

    /** Completable.fromCallable: calls the callable, then completes. */
    public static b_2 q(Callable<?> callable) {
        return new mr.c_2(callable, 1);
    }

    /** Completable.fromRunnable: runs the runnable, then completes. */
    public static b_2 r(Runnable runnable) {
        return from(Completable.fromRunnable(runnable));
    }

    /** Completable.fromSingle: completes when the single succeeds, dropping its item. */
    public static <T> b_2 s(SingleSource<T> single) {
        return new mr.g_2<>(single);
    }

    /** andThen: after this completes, subscribes to the next completable. */
    public final b_2 f(CompletableSource next) {
        return from(andThen(next));
    }

    /** andThen: after this completes, the observable's items. */
    public final <T> l_2<T> g(ObservableSource<T> next) {
        return l_2.from(andThen(next));
    }

    /** andThen: after this completes, the single's item. */
    public final <T> q_2<T> h(SingleSource<T> next) {
        return q_2.from(andThen(next));
    }

    /** doOnComplete: runs the action before completion reaches the observer. */
    public final b_2 k(Action onComplete) {
        return from(doOnComplete(onComplete));
    }

    /** doOnError: calls the consumer with the error before it reaches the observer. */
    public final b_2 l(Consumer<? super Throwable> onError) {
        return from(doOnError(onError));
    }

    /** doOnLifecycle: calls onSubscribe, onError, onComplete, then onAfterTerminate after either end. */
    public final b_2 m(Consumer<? super Disposable> onSubscribe, Consumer<? super Throwable> onError,
            Action onComplete, Action onAfterTerminate) {
        return from(new CompletablePeek(this, onSubscribe, onError, onComplete, Functions.EMPTY_ACTION,
                onAfterTerminate, Functions.EMPTY_ACTION));
    }

    /** doOnTerminate: runs the action before completion or the error reaches the observer. */
    public final b_2 n(Action onTerminate) {
        return from(doOnTerminate(onTerminate));
    }

    /** subscribeOn: subscribes to this completable on the scheduler. */
    public final b_2 v(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** onErrorComplete: an error of this completable becomes completion. */
    public final b_2 t() {
        return from(onErrorComplete());
    }
}
