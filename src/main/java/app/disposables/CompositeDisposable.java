/*
 * Holds a changing set of disposables that can be added, removed, or disposed all together. Once
 * disposed, it refuses later adds by disposing them at once. The constructor's kind picks the
 * storage: 0 keeps items in a DisposableBuffer, and any other value keeps them in a LinkedList.
 * Every method branches on kind the same way. The volatile disposed flag is read first without a
 * lock as a fast path, then checked again inside synchronized(this), so a dispose that races with
 * add or remove is seen consistently.
 */
package app.disposables;

import internal.DisposableBuffer;
import internal.ErrorWrapper;

import com.bumptech.glide.e;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.exceptions.CompositeException;

import disposal.Releasable;

public final class CompositeDisposable implements Disposable, Releasable {
    /**
     * Only ever changes from false to true, inside the lock in dispose; it is read without the
     * lock as a fast path.
     */
    public volatile boolean disposed;
    /**
     * Null until the first add and null again after dispose. It holds a DisposableBuffer when kind
     * is 0, otherwise a List of Disposable.
     */
    public Object resources;
    public final int kind;

    /**
     * Detaches the item without disposing it. Returns true only when the container is still live
     * and the item was present; returns false when already disposed or when nothing has been added
     * yet. A null item throws even if the container is disposed.
     */
    @Override
    public final boolean remove(Disposable disposable) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                Objects.requireNonNull(disposable, "Disposable item is null");
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            DisposableBuffer disposableBuffer = (DisposableBuffer) this.resources;
                            if (disposableBuffer != null) {
                                if (disposableBuffer.remove(disposable)) {
                                    z = true;
                                }
                            }
                        }
                    }
                    return z;
                }
                return false;
            default:
                Objects.requireNonNull(disposable, "Disposable item is null");
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List<Disposable> list = (List) this.resources;
                            if (list != null && list.remove(disposable)) {
                                z = true;
                            }
                        }
                    }
                    return z;
                }
                return false;
        }
    }

    /**
     * Returns true when the item is stored. If the container is already disposed, the item is
     * disposed straight away and false is returned, so nothing added late outlives the container.
     */
    public final boolean add(Disposable disposable) {
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            DisposableBuffer disposableBuffer = (DisposableBuffer) this.resources;
                            // Storage is created on first use under the lock, so an empty
                            // container allocates nothing.
                            if (disposableBuffer == null) {
                                disposableBuffer = new DisposableBuffer(0, null);
                                this.resources = disposableBuffer;
                            }
                            disposableBuffer.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List<Disposable> list = (List) this.resources;
                            if (list == null) {
                                list = new LinkedList<>();
                                this.resources = list;
                            }
                            list.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
        }
    }

    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return this.disposed;
            default:
                return this.disposed;
        }
    }

    /**
     * Disposes the item only when remove actually took it out, so an item never added, or already
     * removed, is left untouched.
     */
    public final boolean removeAndDispose(Disposable disposable) {
        switch (this.kind) {
            case 0:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            default:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
        }
    }

    /**
     * Sets the flag and takes the storage under the lock, then disposes the items outside it, so
     * no item's dispose runs while the lock is held. A second call returns at once.
     */
    @Override
    public final void dispose() {
        List<Throwable> errors = null;
        switch (this.kind) {
            case 0:
                if (this.disposed) {
                    return;
                }
                DisposableBuffer disposableBuffer;
                synchronized (this) {
                    if (this.disposed) {
                        return;
                    }
                    this.disposed = true;
                    disposableBuffer = (DisposableBuffer) this.resources;
                    this.resources = null;
                }
                if (disposableBuffer != null) {
                    Object[] objArr;
                    switch (disposableBuffer.kind) {
                        case 0:
                            objArr = disposableBuffer.items;
                            break;
                        default:
                            objArr = disposableBuffer.items;
                            break;
                    }
                    // Only entries that are Disposable get disposed; other slots in the items
                    // array are skipped. Each failure is caught, so the remaining items are still
                    // disposed.
                    for (Object obj : objArr) {
                        if (obj instanceof Disposable) {
                            try {
                                ((Disposable) obj).dispose();
                            } catch (Throwable th) {
                                e.t2(th);
                                if (errors == null) {
                                    errors = new ArrayList<>();
                                }
                                errors.add(th);
                            }
                        }
                    }
                    // A single failure is rethrown through ErrorWrapper.wrap; several are bundled
                    // together. For example, if two of five items throw, all five are still
                    // attempted and a CompositeException holding both errors is thrown.
                    if (errors != null) {
                        if (errors.size() == 1) {
                            throw ErrorWrapper.wrap(errors.get(0));
                        }
                        throw new CompositeException(errors);
                    }
                }
                return;
            default:
                if (this.disposed) {
                    return;
                }
                List<Disposable> list2;
                synchronized (this) {
                    if (this.disposed) {
                        return;
                    }
                    this.disposed = true;
                    list2 = (List) this.resources;
                    this.resources = null;
                }
                if (list2 != null) {
                    // Same as the buffer branch: items are tried in list order, and failures are
                    // collected instead of stopping the loop.
                    for (Disposable disposable : list2) {
                        try {
                            disposable.dispose();
                        } catch (Throwable th2) {
                            e.t2(th2);
                            if (errors == null) {
                                errors = new ArrayList<>();
                            }
                            errors.add(th2);
                        }
                    }
                    if (errors != null) {
                        if (errors.size() == 1) {
                            throw ErrorWrapper.wrap(errors.get(0));
                        }
                        throw new CompositeException(errors);
                    }
                }
                return;
        }
    }

    /**
     * Kind is fixed here and picks the storage type for the object's whole life.
     */
    public CompositeDisposable(int i) {
        this.kind = i;
    }
}
