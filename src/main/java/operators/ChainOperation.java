/*
 * Wraps a single so that an error becomes a value: each subscription builds RxJava's
 * on-error-return operator over source and fallback, and subscribes the observer to it.
 */
package operators;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import er.Observable3;

/**
 * Emits the source's value, or, when the source fails, the value that fallback makes from the
 * error.
 */
public class ChainOperation<T> extends Observable3<T> {
    public final SingleSource<? extends T> source;
    public final Function<? super Throwable, ? extends T> fallback;

    public ChainOperation(SingleSource<? extends T> source, Function<? super Throwable, ? extends T> fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // The null third argument is the fixed fallback value, which the operator uses only when
        // no function is given; here fallback is the function.
        new SingleOnErrorReturn<T>((SingleSource<? extends T>) source, fallback, null).subscribe(observer);
    }
}
