// Stand-in: RxJava's Observable under the name the code uses. It is a real Observable; the
// short-named members hand on to the real operators (the ones the code also names, under qr.*).
package er;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;

public abstract class l_2<T> extends Observable<T> implements n_2<T> {

    /** The given source as an l_2: itself when it is one, else an l_2 subscribing to it. */
    public static <T> l_2<T> from(ObservableSource<T> source) {
        if (source instanceof l_2) {
            return (l_2<T>) source;
        }
        return new l_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Observable.combineLatest of four sources. */
    public static <T1, T2, T3, T4, R> l_2<R> g(ObservableSource<? extends T1> source1,
            ObservableSource<? extends T2> source2, ObservableSource<? extends T3> source3,
            ObservableSource<? extends T4> source4,
            Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> combiner) {
        return from(Observable.combineLatest(source1, source2, source3, source4, combiner));
    }

    /** Observable.combineLatest of two sources. */
    public static <T1, T2, R> l_2<R> h(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return from(Observable.combineLatest(source1, source2, combiner));
    }

    /** Observable.combineLatestArray: combines the latest items of the sources. */
    public static <T, R> l_2<R> i(ObservableSource<? extends T>[] sources, Function<? super Object[], ? extends R> combiner,
            int bufferSize) {
        return from(Observable.combineLatestArray(sources, combiner, bufferSize));
    }

    /** Observable.concat of two sources. */
    public static <T> l_2<T> j(ObservableSource<? extends T> source1, ObservableSource<? extends T> source2) {
        return from(Observable.concat(source1, source2));
    }

    /** Observable.just: emits the item, then completes. */
    public static <T> l_2<T> t(T item) {
        return from(Observable.just(item));
    }

    /** Observable.zip of two sources. */
    public static <T1, T2, R> l_2<R> z(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return from(Observable.zip(source1, source2, zipper));
    }

    /** Observable.combineLatestArray, with the combiner and buffer size first. */
    @SafeVarargs
    public static <T, R> l_2<R> A(Function<? super Object[], ? extends R> combiner, int bufferSize,
            ObservableSource<? extends T>... sources) {
        return from(Observable.combineLatestArray(sources, combiner, bufferSize));
    }

    /** doOnError: calls the consumer with the error before it reaches the observer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final l_2<T> l(Consumer<? super Throwable> onError) {
        return (l_2) new qr.h_2(this, Functions.emptyConsumer(), onError, Functions.EMPTY_ACTION,
                Functions.EMPTY_ACTION);
    }

    /** filter: only the items the predicate passes. */
    public final l_2<T> o(Predicate<? super T> predicate) {
        return from(filter(predicate));
    }

    /** firstOrError: the first item as a single, or NoSuchElementException when there is none. */
    public final q_2<T> p() {
        return new qr.k_2<>(this);
    }

    /**
     * flatMap: the items of the observables the function returns for each item. The function must
     * return an ObservableSource; it is typed loosely, as the code passes untyped functions.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <R> l_2<R> q(Function<? super T, ?> mapper) {
        return from(flatMap((Function) mapper));
    }

    /** map: each item mapped by the function. */
    public final <R> l_2<R> u(Function<? super T, ? extends R> mapper) {
        return new qr.z_2<>(this, mapper);
    }

    /** observeOn: delivers this observable's signals on the scheduler. */
    public final l_2<T> v(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    /** subscribeOn: subscribes to this observable on the scheduler. */
    public final l_2<T> x(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }
}
