/*
 * Single-valued form of the any-match check: it succeeds with true at the first item passing the
 * predicate, or with false when the source completes without one. Each subscriber gets an
 * AnyMatchSingleObserver on the source. toStream returns an AnyMatchObservable over the same
 * source and predicate, so both forms apply the same test. The observer's done flag keeps it to a
 * single success or error.
 */
package rx.filter;

import app.disposables.Disposable;

import disposal.DisposableValidation;

import functions.ItemPredicate;

import fusion.StreamConvertible;

import plugins.ErrorHooks;

import streams.SingleValue;
import streams.SingleValueObserver;
import streams.Stream;
import streams.StreamObserver;
import streams.StreamSource;

/**
 * Emits a single value telling whether any source item matches the predicate.
 *
 * @param <T> source item type
 */
public final class AnyMatchSingle<T>
        extends SingleValue<Boolean>
        implements StreamConvertible<Boolean>
{
    public final StreamSource<T> source;
    public final ItemPredicate<? super T> predicate;

    public AnyMatchSingle(StreamSource<T> source, ItemPredicate<? super T> predicate)
    {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Stream<Boolean> toStream()
    {
        return new AnyMatchObservable<T>(source, predicate);
    }

    @Override
    public final void subscribeActual(SingleValueObserver<? super Boolean> downstream)
    {
        source.subscribe(new AnyMatchSingleObserver<T>(downstream, predicate));
    }

    public static final class AnyMatchSingleObserver<T>
            implements StreamObserver<T>, Disposable
    {
        public final SingleValueObserver<? super Boolean> downstream;

        public final ItemPredicate<? super T> predicate;

        /**
         * Assigned in onSubscribe after validation and disposed on a match, a predicate failure,
         * or an external dispose.
         */
        public Disposable upstream;

        /**
         * Guards the single outcome: once true, items are skipped and late errors go to
         * ErrorHooks.
         */
        public boolean done;

        public AnyMatchSingleObserver(SingleValueObserver<? super Boolean> downstream,
                ItemPredicate<? super T> predicate)
        {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Disposable upstream)
        {
            // Only an upstream accepted by DisposableValidation is kept, and only then is this
            // observer handed downstream as its disposable.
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
                // A predicate failure disposes upstream and reports through onError, which sets
                // done and delivers the error, since no outcome was sent yet.
                com.bumptech.glide.e.t2(ex);
                // Dispose observable
                upstream.dispose();
                // Report any exception through onError method
                onError(ex);
                return;
            }

            if (b) {
                // done is set before disposing, so nothing upstream sends afterwards can cause a
                // second outcome. Example: items "a", "bb" with a length-greater-than-1 test
                // succeed with true at "bb".
                done = true;
                // Dispose observable
                upstream.dispose();

                // A single success replaces the onNext-then-onComplete pair that the stream form
                // emits.
                downstream.onSuccess(Boolean.TRUE);
            }
        }

        @Override
        public final void onError(Throwable e)
        {
            if (done) {
                // After an outcome was delivered, a further error is routed to the global hook
                // instead of the downstream.
                ErrorHooks.onError(e);
            } else {
                done = true;
                downstream.onError(e);
            }
        }

        @Override
        public final void onComplete()
        {
            // Completing with no earlier match, including an empty source, succeeds with false.
            if (!done) {
                done = true;

                downstream.onSuccess(Boolean.FALSE);
            }
        }

        @Override
        public final void dispose()
        {
            upstream.dispose();
        }
    }
}
