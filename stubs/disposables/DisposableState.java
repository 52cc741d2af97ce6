// Stand-in: RxJava's DisposableHelper.dispose under the name the code uses.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableState {
    private DisposableState() {
    }

    /** Marks the field disposed and disposes what it held; false when it was disposed already. */
    public static boolean dispose(AtomicReference<Disposable> field) {
        return DisposableHelper.dispose(field);
    }
}
