/*
 * Shared stream with no items: each subscriber is handed to CompletedDisposable.complete, and call
 * returns null. INSTANCE is the single instance.
 */
package rx.filter;

import disposal.CompletedDisposable;

import fusion.ConstantCallable;

import streams.Stream;
import streams.StreamObserver;

public final class EmptyCallable
        extends Stream<Object>
        implements ConstantCallable<Object>
{
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public final Object call()
    {
        return null;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super Object> observer)
    {
        CompletedDisposable.complete(observer);
    }
}
