package operators;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The subscribe hook under the name the feedback screen uses; it works as
 * {@link DoOnSubscribeObservable}.
 */
public class ObservableDoOnSubscribe<T> extends DoOnSubscribeObservable<T> {

    public ObservableDoOnSubscribe(SingleSource<T> source, Consumer<? super Disposable> onSubscribe) {
        super(source, onSubscribe);
    }
}
