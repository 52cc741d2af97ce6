// Stand-in: RxJava's Single under the second name the code gives it (in Retrofit API interfaces).
// It is a q_2, so its values pass wherever the code expects one.
package er;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public abstract class Observable3<T> extends q_2<T> {

    /** The given source as an Observable3: itself when it is one, else one subscribing to it. */
    public static <T> Observable3<T> from(SingleSource<T> source) {
        if (source instanceof Observable3) {
            return (Observable3<T>) source;
        }
        return new Observable3<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
