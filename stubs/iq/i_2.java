// Stand-in: RxJava 2's Maybe (io.reactivex.Maybe) under the name the code uses; h is Maybe.just.
package iq;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public abstract class i_2<T> extends Maybe<T> {

    /** Maybe.just: emits the item, then ends. */
    public static <T> i_2<T> h(T item) {
        Maybe<T> just = Maybe.just(item);
        return new i_2<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                just.subscribe(observer);
            }
        };
    }
}
