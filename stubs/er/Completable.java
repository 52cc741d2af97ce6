// Stand-in: RxJava's Completable under the second name the code gives it (in Retrofit API
// interfaces). It is a b_2, so its values pass wherever the code expects one.
package er;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public abstract class Completable extends b_2 {

    /** The given source as a Completable: itself when it is one, else one subscribing to it. */
    public static Completable from(CompletableSource source) {
        if (source instanceof Completable) {
            return (Completable) source;
        }
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }
}
