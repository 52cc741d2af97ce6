// Stand-in: RxJava's Single under the name the code uses. It is a real Single; the short-named
// members hand on to the real operators (the ones the code also names, under rr.*).
package er;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.Callable;

public abstract class q_2<T> extends Single<T> implements u_2<T> {

    /** The given source as a q_2: itself when it is one, else a q_2 subscribing to it. */
    public static <T> q_2<T> from(SingleSource<T> source) {
        if (source instanceof q_2) {
            return (q_2<T>) source;
        }
        return new q_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Single.error: fails with the throwable. */
    public static <T> q_2<T> i(Throwable error) {
        return from(Single.error(error));
    }

    /** Single.fromCallable: emits what the callable returns. */
    public static <T> q_2<T> l(Callable<? extends T> callable) {
        return from(Single.fromCallable(callable));
    }

    /** Single.just: emits the item. */
    public static <T> q_2<T> m(T item) {
        return from(Single.just(item));
    }

    /** Single.zip of two sources. */
    public static <T1, T2, R> q_2<R> w(SingleSource<? extends T1> source1, SingleSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return from(Single.zip(source1, source2, zipper));
    }

    /** doAfterSuccess: calls the consumer with the item after it reaches the observer. */
    public final q_2<T> d(Consumer<? super T> onAfterSuccess) {
        return new rr.e<>(this, onAfterSuccess);
    }

    /** doOnError: calls the consumer with the error before it reaches the observer. */
    public final q_2<T> e(Consumer<? super Throwable> onError) {
        return new rr.g_2<>(this, onError);
    }

    /** doOnSuccess: calls the consumer with the item before it reaches the observer. */
    public final q_2<T> g(Consumer<? super T> onSuccess) {
        return new rr.i_2<>(this, onSuccess);
    }

    /** flatMap: the single the function returns for the item. */
    public final q_2<Object> j(Function<? super T, ?> mapper) {
        return new rr.l_2<>(this, mapper);
    }

    /** flatMapCompletable: the completable the function returns for the item. */
    public final b_2 k(Function<? super T, ?> mapper) {
        return new rr.m_2<>(this, mapper);
    }

    /**
     * map: the item mapped by the function. The item type follows from where the result goes, as the
     * code passes untyped functions.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <R> q_2<R> n(Function<? super T, ?> mapper) {
        return new rr.o<T, R>(this, (Function) mapper);
    }

    /** onErrorResumeNext: on error, the single the function returns for the error. */
    public final q_2<T> p(Function<? super Throwable, ?> nextFunction) {
        return new rr.r_2<>(this, nextFunction);
    }

    /** onErrorReturn: on error, the item the function returns for the error. */
    public final q_2<T> q(Function<? super Throwable, ?> valueSupplier) {
        return new rr.q_2<>(this, valueSupplier);
    }

    /** observeOn: signals the observer on the scheduler. */
    public final q_2<T> p(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    /** subscribe: subscribes the observer to this single. */
    public final void b(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    /** subscribeOn: subscribes to this single on the scheduler. */
    public final q_2<T> t(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** toObservable: an observable of the one item. */
    public final l_2<T> u() {
        return new qr.g_2<>(this);
    }
}
