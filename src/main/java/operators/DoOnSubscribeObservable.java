/*
 * Wraps a single with RxJava's do-on-subscribe operator: each subscription builds a new operator
 * over source and onSubscribe, so the hook runs once per subscriber.
 */
package operators;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

import er.Observable3;

/**
 * Calls onSubscribe with the subscription as soon as the source is subscribed, before any value
 * arrives.
 */
public class DoOnSubscribeObservable<T> extends Observable3<T> {
    public final SingleSource<T> source;
    public final Consumer<? super Disposable> onSubscribe;

    public DoOnSubscribeObservable(SingleSource<T> source, Consumer<? super Disposable> onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // If onSubscribe throws, the operator disposes the upstream and the observer gets that
        // exception as its error.
        new SingleDoOnSubscribe<T>(source, onSubscribe).subscribe(observer);
    }
}
