package or;

import app.optional.Option;
import app.optional.Some;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * The value of a Single of an Option as a Maybe: a Some gives its value, none ends the Maybe empty.
 */
public final class b_2<T> extends er.i_2<T> {

    private final Maybe<T> maybe;

    @SuppressWarnings("unchecked")
    public b_2(SingleSource<? extends Option<? extends T>> source) {
        this.maybe = Single.wrap((SingleSource<Option<? extends T>>) source).flatMapMaybe(option -> option instanceof Some
                ? Maybe.just((T) ((Some<?>) option).value)
                : Maybe.<T>empty());
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        maybe.subscribe(observer);
    }
}
