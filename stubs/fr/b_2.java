// Stand-in: RxJava's Disposable under the name the code uses. Callbacks that get the upstream
// disposable (doOnSubscribe) cast it to this name, so from() wraps a real one.
package fr;

public interface b_2 extends io.reactivex.rxjava3.disposables.Disposable {

    /** The disposable as a b_2: itself when it is one, else one handing on to it. */
    static b_2 from(io.reactivex.rxjava3.disposables.Disposable disposable) {
        if (disposable instanceof Disposable) {
            return (Disposable) disposable;
        }
        return new Wrapped(disposable);
    }

    /** Hands dispose() and isDisposed() on to the wrapped disposable. */
    final class Wrapped implements Disposable {

        private final io.reactivex.rxjava3.disposables.Disposable disposable;

        Wrapped(io.reactivex.rxjava3.disposables.Disposable disposable) {
            this.disposable = disposable;
        }

        @Override
        public void dispose() {
            disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposable.isDisposed();
        }
    }
}
