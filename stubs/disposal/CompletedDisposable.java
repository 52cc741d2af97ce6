// Stand-in: RxJava's EmptyDisposable (a disposable that holds nothing, and its complete helper) for
// the code's own Disposable type.
package disposal;

import app.disposables.Disposable;

import streams.StreamObserver;

public enum CompletedDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
        // Nothing is held, so there is nothing to release.
    }

    /**
     * Hands the observer this empty disposable and completes it at once.
     */
    public static void complete(StreamObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }
}
