// Stand-in: RxJava 2's Single for the code's own operators: a real Single whose operators implement
// subscribeActual for the code's SingleValueObserver.
package streams;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public abstract class SingleValue<T> extends Single<T> {

    public abstract void subscribeActual(SingleValueObserver<? super T> observer);

    @Override
    protected final void subscribeActual(SingleObserver<? super T> observer) {
        subscribeActual(SingleValueObserver.<T>from(observer));
    }
}
