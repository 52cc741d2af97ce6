package app.callbacks2;

import catalog.RemoteConfigSource;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Source of a stream that a data source builds on; kind picks the source. Kind 21 fetches and
 * activates the remote config of a RemoteConfigSource and emits whether fetched values were
 * activated, so flag reads wait for the config.
 */
public final class SourceCallback implements ObservableOnSubscribe<Object> {
    public final Object target;
    public final int kind;

    public SourceCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        RemoteConfigSource source = (RemoteConfigSource) target;
        source.getRemoteConfig().fetchAndActivate().addOnCompleteListener(Runnable::run, task -> {
            if (task.isSuccessful()) {
                emitter.onNext(task.getResult());
            } else {
                emitter.onError(task.getException());
            }
        });
    }
}
