// Stand-in: RxJava's Observable under a third name the code gives it (the stream its mappers return
// and its own operators extend). It is an er.l_2, so its values pass wherever the code expects one.
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public abstract class Stream<T> extends er.l_2<T> {

    /** Observable.just: emits item, then completes. */
    public static <T> Stream<T> just(T item) {
        return wrap(Observable.just(item));
    }

    /** The given source as a Stream: itself when it is one, else a Stream subscribing to it. */
    public static <T> Stream<T> wrap(ObservableSource<T> source) {
        if (source instanceof Stream) {
            return (Stream<T>) source;
        }
        return new Stream<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
