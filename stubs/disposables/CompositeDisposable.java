// Stand-in: RxJava's CompositeDisposable under the second name the code uses. The real class is
// final, so this one hands every call on to a real one; fr.a_2 (the first name) is one of these.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

public class CompositeDisposable implements Disposable, DisposableContainer {

    private final io.reactivex.rxjava3.disposables.CompositeDisposable real =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /** add: keeps the disposable, or disposes it at once when this one is disposed. */
    public boolean b(Disposable disposable) {
        return real.add(disposable);
    }

    @Override
    public boolean add(Disposable disposable) {
        return real.add(disposable);
    }

    @Override
    public boolean remove(Disposable disposable) {
        return real.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return real.delete(disposable);
    }

    /** Disposes the kept disposables; later ones are kept again. */
    public void clear() {
        real.clear();
    }

    @Override
    public void dispose() {
        real.dispose();
    }

    @Override
    public boolean isDisposed() {
        return real.isDisposed();
    }
}
