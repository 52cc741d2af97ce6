// Stand-in: the transformer Firebase In-App Messaging ends its campaign fetch with
// (onErrorResumeNext(Maybe.empty())) under the name the code uses: a failed fetch gives nothing.
package maybeops;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

public enum FallbackTransformer implements MaybeTransformer<Object, Object> {
    INSTANCE;

    @Override
    public MaybeSource<Object> apply(Maybe<Object> upstream) {
        return upstream.onErrorResumeNext(Maybe.empty());
    }

    /** The same for a Maybe of any type. */
    @SuppressWarnings("unchecked")
    public <T> MaybeSource<T> apply(reactive2.MaybeValue<T> upstream) {
        return (MaybeSource<T>) apply((Maybe<Object>) (Maybe<?>) upstream);
    }
}
