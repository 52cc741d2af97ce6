// Stand-in: RxJava's CallbackCompletableObserver under a second name the code gives it; it is an
// f_2, the first name's stand-in.
package lr;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class CallbackObserver extends f_2 {

    public CallbackObserver(Consumer<? super Throwable> onError, Action onComplete) {
        super(onError, onComplete);
    }
}
