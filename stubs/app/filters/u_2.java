// Stand-in: Firebase In-App Messaging's ImpressionStorageClient under the name the code uses: a is the
// storage the impression list is written to, c the empty list; cachedImpressions is the list in
// memory.
package app.filters;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

public class u_2 {
    /** No impressions. */
    public static final lh.b_2 c = lh.b_2.defaultInstance();

    public final Storage a;

    /** The impressions last written; null before the first write. */
    public volatile lh.b_2 cachedImpressions;

    public u_2(Storage storage) {
        this.a = storage;
    }

    /** initInMemCache: keeps the written list in memory. */
    public void initInMemCache(lh.b_2 impressions) {
        cachedImpressions = impressions;
    }

    /** Stand-in: ProtoStorageClient: b writes a message. */
    public static class Storage {
        private volatile mh.w_2 stored;

        /** write: stores the message once subscribed. */
        public Write b(mh.w_2 message) {
            return new Write(Completable.fromAction(() -> stored = message));
        }
    }

    /** A pending write; d is doOnComplete. */
    public static final class Write extends Completable {
        private final Completable source;

        Write(Completable source) {
            this.source = source;
        }

        public Completable d(Action onComplete) {
            return source.doOnComplete(onComplete);
        }

        @Override
        protected void subscribeActual(CompletableObserver observer) {
            source.subscribe(observer);
        }
    }
}
