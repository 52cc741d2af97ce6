/*
 * Stream that emits one Boolean saying whether any source item passes the predicate. Each
 * subscriber gets an AnyMatchObserver subscribed to the source. It tests items in arrival order
 * and ends at the first match by disposing upstream, then emitting true and completing. A source
 * that completes with no match yields false. The done flag ensures the downstream gets exactly one
 * terminal outcome.
 */
package rx.filter;

import app.disposables.Disposable;

import disposal.DisposableValidation;

import functions.ItemPredicate;

import plugins.ErrorHooks;

import streams.StreamObserver;
import streams.StreamSource;

/**
 * Emits whether any source item matches the predicate.
 *
 * @param <T> source item type
 */
public final class AnyMatchObservable<T> extends SourceWrapper<T, Boolean>
{
    public final ItemPredicate<? super T> predicate;

    public AnyMatchObservable(StreamSource<T> source, ItemPredicate<? super T> predicate)
    {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super Boolean> downstream)
    {
        source.subscribe(new AnyMatchObserver<T>(downstream, predicate));
    }

    public static final class AnyMatchObserver<T>
            implements StreamObserver<T>, Disposable
    {
        public final StreamObserver<? super Boolean> downstream;

        public final ItemPredicate<? super T> predicate;

        /**
         * Set only in onSubscribe, after validation accepts it; later calls to dispose assume it
         * is set.
         */
        public Disposable upstream;

        /**
         * Becomes true at the first match, error or completion; every later signal is then dropped
         * or sent to ErrorHooks.
         */
        public boolean done;

        public AnyMatchObserver(StreamObserver<? super Boolean> downstream, ItemPredicate<? super T> predicate)
        {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Disposable upstream)
        {
            // DisposableValidation checks the existing upstream against the new one; only an
            // accepted one is stored and announced downstream.
            if (DisposableValidation.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t)
        {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // A throwing predicate ends the stream: upstream is disposed, and since done is
                // still false, onError forwards the error downstream.
                com.bumptech.glide.e.t2(ex);
                // Dispose observable
                upstream.dispose();
                // Report any exception through onError
                onError(ex);
                return;
            }

            if (b) {
                // done is set before disposing, so items or completion still arriving from
                // upstream are ignored. Example: items 1, 4, 7 with an "is even" test emit true at
                // 4, and 7 is never tested.
                done = true;
                // Dispose observable
                upstream.dispose();

                downstream.onNext(Boolean.TRUE);
                downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable e)
        {
            // A second terminal signal cannot reach downstream, so it goes to the global error
            // hook instead.
            if (done) {
                ErrorHooks.onError(e);
            } else {
                done = true;
                downstream.onError(e);
            }
        }

        @Override
        public final void onComplete()
        {
            // Reached only with no match seen. An empty source therefore yields false.
            if (!done) {
                done = true;
                downstream.onNext(Boolean.FALSE);
                downstream.onComplete();
            }
        }

        @Override
        public final void dispose()
        {
            // Disposal goes straight to the upstream, which stops further items.
            upstream.dispose();
        }
    }
}
