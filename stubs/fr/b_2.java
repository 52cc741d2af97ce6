// Stand-in: RxJava's Disposable under the name the code uses. Callbacks that get the upstream
// disposable (doOnSubscribe) cast it to this name, so from() wraps a real one.
package fr;

public interface b_2 extends io.reactivex.rxjava3.disposables.Disposable {

    /** The disposable as a b_2 (and a Disposable): itself when it is one, else one handing on to it. */
    static b_2 from(io.reactivex.rxjava3.disposables.Disposable disposable) {
        if (disposable instanceof Disposable) {
            return (Disposable) disposable;
        }
        return new Disposable() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
