/*
 * Runs a cleanup step after a single ends: each subscription builds RxJava's do-finally operator
 * over source and onFinally.
 */
package operators;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;

import er.Observable3;

/**
 * Runs onFinally once after the source succeeds, fails or is disposed.
 */
public class ObservableDoFinally<T> extends Observable3<T> {
    public final SingleSource<T> source;
    public final Action onFinally;

    public ObservableDoFinally(SingleSource<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // The operator runs onFinally after the observer gets the value or error, or on dispose,
        // and an atomic flag keeps it to one run.
        new SingleDoFinally<T>(source, onFinally).subscribe(observer);
    }
}
