/*
 * Adds a side effect on the value: each subscription builds RxJava's do-on-success operator over
 * source and onSuccess, and errors pass through untouched.
 */
package operators;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;

import er.Observable3;

/**
 * Hands the source's value to onSuccess before the observer gets it.
 */
public class DoOnSuccessSingle<T> extends Observable3<T> {
    public final SingleSource<T> source;
    public final Consumer<? super T> onSuccess;

    public DoOnSuccessSingle(SingleSource<T> source, Consumer<? super T> onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // If onSuccess throws, the observer gets that exception as an error instead of the value.
        new SingleDoOnSuccess<T>(source, onSuccess).subscribe(observer);
    }
}
