/*
 * Stream that forwards only the source items that pass the predicate. Each subscriber gets a
 * FilterObserver on the source. When sourceMode is 0, onNext tests and forwards items directly. In
 * any other mode, onNext forwards a null signal, and poll draws from qd instead, skipping items
 * that fail the test.
 */
package rx.filter;

import functions.ItemPredicate;

import observers.FusingObserver;

import streams.StreamObserver;
import streams.StreamSource;

/**
 * @param <T> source and emitted item type
 */
public final class FilterObservable<T> extends SourceWrapper<T, T>
{
    public final ItemPredicate<? super T> predicate;

    public FilterObservable(StreamSource<T> source, ItemPredicate<? super T> predicate)
    {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> observer)
    {
        source.subscribe(new FilterObserver<T>(observer, predicate));
    }

    public static final class FilterObserver<T>
            extends FusingObserver<T, T>
    {
        public final ItemPredicate<? super T> predicate;

        public FilterObserver(StreamObserver<? super T> actual, ItemPredicate<? super T> predicate)
        {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public final void onNext(T t)
        {
            // A throwing predicate disposes upstream and ends the stream with that error; failing
            // items are silently dropped.
            if (sourceMode == 0) {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable ex) {
                    com.bumptech.glide.e.t2(ex);
                    // Dispose observable
                    upstream.dispose();
                    // Report any exception through onError method
                    onError(ex);
                    return;
                }

                if (b) {
                    // Notify downstream observer of new data
                    downstream.onNext(t);
                }
            } else {
                // In this mode the item itself is not passed on; only null reaches downstream.
                downstream.onNext(null);
            }
        }

        @Override
        public final T poll()
                throws Exception
        {
            for (; ; ) {
                // Loops past rejected items. A null from qd is returned immediately and is never
                // tested. Example: with qd holding 1, 2, 3 and an "is odd" test, poll returns 1,
                // then 3, then null.
                T item = qd.poll();

                if (item == null || predicate.test(item)) {
                    return item;
                }
            }
        }

        @Override
        public final int requestFusion(int mode)
        {
            // Always answers 0, whatever mode is asked for.
            return 0;
        }
    }
}
