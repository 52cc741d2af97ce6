// Stand-in: RxJava 2's Maybe (as Firebase In-App Messaging uses it) under the name the code uses. It
// is a real Maybe; of, orElse and compose with the fallback give MaybeValues again.
package reactive2;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.internal.operators.maybe.MaybeJust;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;

public abstract class MaybeValue<T> extends Maybe<T> {

    /** The given source as a MaybeValue: itself when it is one, else one subscribing to it. */
    public static <T> MaybeValue<T> from(MaybeSource<T> source) {
        if (source instanceof MaybeValue) {
            return (MaybeValue<T>) source;
        }
        return new MaybeValue<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Maybe.just: succeeds with the value. */
    public static <T> MaybeValue<T> of(T value) {
        return from(new MaybeJust<>(value));
    }

    /** Maybe.switchIfEmpty: the other source's outcome when this one completes empty. */
    public final MaybeValue<T> orElse(MaybeSource<? extends T> other) {
        return from(new MaybeSwitchIfEmpty<>(this, other));
    }

    /** Maybe.compose with the fallback transformer. */
    public final MaybeValue<T> compose(maybeops.FallbackTransformer transformer) {
        return from(transformer.apply(this));
    }
}
