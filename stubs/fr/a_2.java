// Stand-in: RxJava's CompositeDisposable under the name the code uses. CompositeDisposable is
// final, so this one hands every call on to a real one.
package fr;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

public final class a_2 implements io.reactivex.rxjava3.disposables.Disposable, DisposableContainer {

    private final CompositeDisposable real = new CompositeDisposable();

    /** add: keeps the disposable, or disposes it at once when this one is disposed. */
    public boolean b(io.reactivex.rxjava3.disposables.Disposable disposable) {
        return real.add(disposable);
    }

    /** dispose: disposes every kept disposable and any added later. */
    public void e() {
        real.dispose();
    }

    @Override
    public boolean add(io.reactivex.rxjava3.disposables.Disposable disposable) {
        return real.add(disposable);
    }

    @Override
    public boolean remove(io.reactivex.rxjava3.disposables.Disposable disposable) {
        return real.remove(disposable);
    }

    @Override
    public boolean delete(io.reactivex.rxjava3.disposables.Disposable disposable) {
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
